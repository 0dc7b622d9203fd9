/*
 * Plain holder for the login reply; patid is a primitive int, so it reads 0 until set, never null.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 登录返回：token与本人patid
 */
public class LoginModel implements Serializable {

    private String token;
    private int patid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
