/*
 * Request parameters for login that add a username and a password to BaseParams; both are plain
 * Strings with no checks and stay null until they are set.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class LoginToolWithParams extends BaseParams {

    private String username;
    private String password;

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
}
