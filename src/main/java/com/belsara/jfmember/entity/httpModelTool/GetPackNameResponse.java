/*
 * Extends BaseResponse with source, a list of PackNameContext items, stored and returned as the
 * same reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.PackNameContext;

import java.util.List;

public class GetPackNameResponse extends BaseResponse {
    private List<PackNameContext> source;

    public List<PackNameContext> getSource() {
        return source;
    }

    public void setSource(List<PackNameContext> source) {
        this.source = source;
    }
}
