/*
 * Extends BaseResponse with a list of TCMDetailContext in source; getSource returns the same list
 * object that setSource was given.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.TCMDetailContext;

import java.util.List;

public class GetTCMDetailResponse extends BaseResponse {
    private List<TCMDetailContext> source;

    public List<TCMDetailContext> getSource() {
        return source;
    }

    public void setSource(List<TCMDetailContext> source) {
        this.source = source;
    }
}
