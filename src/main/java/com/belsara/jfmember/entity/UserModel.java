/*
 * Holds three strings with no validation. Since the class comment says it is kept as JSON, the
 * field names, first_name among them, may serve as keys there, so renaming one needs care.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 登录用户信息，以JSON保存在SharedPreferences中
 */
public class UserModel implements Serializable {

    private String username;
    private String password;
    private String first_name;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }
}
