/*
 * Extends BaseResponse with source, a list of FollowPlanContext entries; getSource returns the
 * very list that setSource stored.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.FollowPlanContext;

import java.util.List;

public class GetFollowUpPlanResponse extends BaseResponse {
    private List<FollowPlanContext> source;

    public List<FollowPlanContext> getSource() {
        return source;
    }

    public void setSource(List<FollowPlanContext> source) {
        this.source = source;
    }
}
