/*
 * Response that adds one String field, source, to BaseResponse; the accessors store and return it
 * unchanged.
 */
package com.belsara.jfmember.entity.httpModelTool;

/**
 * source为"successful"表示挂号成功
 */
public class GetRegistrationResponse extends BaseResponse {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
