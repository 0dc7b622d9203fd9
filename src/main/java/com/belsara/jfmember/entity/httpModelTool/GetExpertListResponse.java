/*
 * Extends BaseResponse with source, a list of ExpertContext items, held by reference and null
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ExpertContext;

import java.util.List;

public class GetExpertListResponse extends BaseResponse {
    private List<ExpertContext> source;

    public List<ExpertContext> getSource() {
        return source;
    }

    public void setSource(List<ExpertContext> source) {
        this.source = source;
    }
}
