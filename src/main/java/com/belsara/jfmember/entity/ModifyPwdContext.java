/*
 * Wraps a single token string, which stays null until setToken is called.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 修改密码后返回的新token
 */
public class ModifyPwdContext implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
