/*
 * Extends BaseResponse with a list of ServicePlanConetxt in source; getSource returns null when
 * nothing was set, so iterating it unset throws NullPointerException.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ServicePlanConetxt;

import java.util.List;

public class GetServicePlanResponse extends BaseResponse {
    private List<ServicePlanConetxt> source;

    public List<ServicePlanConetxt> getSource() {
        return source;
    }

    public void setSource(List<ServicePlanConetxt> source) {
        this.source = source;
    }
}
