/*
 * Extends BaseResponse with a list of TCMResultContext in source, null until setSource runs and
 * kept by reference after that.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.TCMResultContext;

import java.util.List;

public class GetTCMResultResponse extends BaseResponse {
    private List<TCMResultContext> source;

    public List<TCMResultContext> getSource() {
        return source;
    }

    public void setSource(List<TCMResultContext> source) {
        this.source = source;
    }
}
