/*
 * Extends BaseResponse with source, a list of HealthProposalContext items; the setter keeps the
 * caller's reference rather than copying the list.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.HealthProposalContext;

import java.util.List;

public class GetHealthProposalResponsen extends  BaseResponse{

    private List<HealthProposalContext> source;

    public List<HealthProposalContext> getSource() {
        return source;
    }

    public void setSource(List<HealthProposalContext> source) {
        this.source = source;
    }
}
