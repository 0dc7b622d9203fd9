/*
 * Request parameters for changing a password: the old and new passwords plus an SMS code, added to
 * BaseParams.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class ModifyPwdToolWithParams extends BaseParams {

    private String old_password;
    private String new_password;
    /**
     * Held as an int, unlike the String smscode in RegisterToolWithParams, so a code with leading
     * zeros loses them and an unset code reads as 0.
     */
    private int smscode;

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public int getSmscode() {
        return smscode;
    }

    public void setSmscode(int smscode) {
        this.smscode = smscode;
    }
}
