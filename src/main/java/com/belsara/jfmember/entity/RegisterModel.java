/*
 * Serializable bean holding a single token string, with no logic beyond its plain getter and
 * setter.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 注册返回的token
 */
public class RegisterModel implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
