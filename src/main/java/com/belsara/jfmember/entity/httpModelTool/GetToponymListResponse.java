/*
 * Extends BaseResponse with a list of ToponymContext in source, which stays null until setSource
 * stores one by reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ToponymContext;

import java.util.List;

public class GetToponymListResponse extends BaseResponse {
    private List<ToponymContext> source;

    public List<ToponymContext> getSource() {
        return source;
    }

    public void setSource(List<ToponymContext> source) {
        this.source = source;
    }
}
