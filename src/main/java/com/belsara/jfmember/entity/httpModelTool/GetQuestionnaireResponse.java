/*
 * Extends BaseResponse with source, a list of YaJianKnagContext entries, each an int questid with
 * a date string.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.YaJianKnagContext;

import java.util.List;

public class GetQuestionnaireResponse extends BaseResponse {
    private List<YaJianKnagContext> source;

    public List<YaJianKnagContext> getSource() {
        return source;
    }

    public void setSource(List<YaJianKnagContext> source) {
        this.source = source;
    }
}
