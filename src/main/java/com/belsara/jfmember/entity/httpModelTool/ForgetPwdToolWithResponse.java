/*
 * Same shape as SendSmsResponse: BaseResponse plus a source string, which
 * "successful".equals(source) can test even when it is null.
 */
package com.belsara.jfmember.entity.httpModelTool;

/**
 * source为"successful"表示密码已重置
 */
public class ForgetPwdToolWithResponse extends BaseResponse {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
