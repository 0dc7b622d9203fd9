/*
 * Extends BaseResponse with source, a list of PackTypeContext items, held by reference and null
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.PackTypeContext;

import java.util.List;

public class GetPackTypeResponse extends BaseResponse {
    private List<PackTypeContext> source;

    public List<PackTypeContext> getSource() {
        return source;
    }

    public void setSource(List<PackTypeContext> source) {
        this.source = source;
    }
}
