/*
 * Response that adds one String field, source, to BaseResponse; the accessors store and return it
 * unchanged.
 */
package com.belsara.jfmember.entity.httpModelTool;

/**
 * 亚健康问卷详情：source为提交时的答案文本
 */
public class GetYaJianKangResponse extends BaseResponse {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
