/*
 * Extends BaseResponse with one LoginModel in source, null until set and returned by reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.LoginModel;

public class LoginToolWithResponse extends BaseResponse {
    private LoginModel source;

    public LoginModel getSource() {
        return source;
    }

    public void setSource(LoginModel source) {
        this.source = source;
    }
}
