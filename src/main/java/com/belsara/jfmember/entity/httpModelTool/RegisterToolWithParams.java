/*
 * Request parameters for registration: username, password and SMS code, all held as Strings on top
 * of BaseParams.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class RegisterToolWithParams extends BaseParams {

    private String username;
    private String password;
    /**
     * Kept as a String, so any leading zeros in the code survive; it stays null until set.
     */
    private String smscode;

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

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
