/*
 * Extends BaseResponse with a list of ShanshiMOYContext in source; the list is stored as given, so
 * an empty list and null both pass through unchanged.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ShanshiMOYContext;

import java.util.List;

public class GetShanshiMOYResponse extends BaseResponse {
    private List<ShanshiMOYContext> source;

    public List<ShanshiMOYContext> getSource() {
        return source;
    }

    public void setSource(List<ShanshiMOYContext> source) {
        this.source = source;
    }
}
