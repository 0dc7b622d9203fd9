/*
 * Base of SendSmsResponse and ForgetPwdToolWithResponse. resultCode is text, so "10".endsWith("0")
 * counts as success while "01" does not, and a null value needs a guard first.
 */
package com.belsara.jfmember.entity.httpModelTool;

/**
 * 网络请求返回数据基类：resultCode以"0"结尾表示成功，errCode为错误说明
 */
public class BaseResponse {

    private String resultCode;
    private String errCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
