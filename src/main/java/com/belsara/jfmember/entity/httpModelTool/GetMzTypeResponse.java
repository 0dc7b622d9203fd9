/*
 * Extends BaseResponse with source, a list of MzTypeContext entries, held by reference and null
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.MzTypeContext;

import java.util.List;

public class GetMzTypeResponse extends BaseResponse {
    private List<MzTypeContext> source;

    public List<MzTypeContext> getSource() {
        return source;
    }

    public void setSource(List<MzTypeContext> source) {
        this.source = source;
    }
}
