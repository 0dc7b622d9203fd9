/*
 * Adds source to the resultCode and errCode of BaseResponse; test it with
 * "successful".equals(source), since source may be null.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseResponse;

/**
 * source为"successful"表示短信已发送
 */
public class SendSmsResponse extends BaseResponse {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
