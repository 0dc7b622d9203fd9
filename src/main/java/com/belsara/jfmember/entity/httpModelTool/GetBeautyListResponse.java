/*
 * Extends BaseResponse with source, a list of BeautyContext items held by reference, so the caller
 * and this object share one list.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.BeautyContext;

import java.util.List;

public class GetBeautyListResponse extends BaseResponse {
    private List<BeautyContext> source;

    public List<BeautyContext> getSource() {
        return source;
    }

    public void setSource(List<BeautyContext> source) {
        this.source = source;
    }
}
