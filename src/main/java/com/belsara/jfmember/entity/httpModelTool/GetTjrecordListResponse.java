/*
 * Extends BaseResponse with a list of TjrecordContext in source; getSource returns the stored list
 * itself, so changes to it are shared with every holder.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.TjrecordContext;

import java.util.List;

public class GetTjrecordListResponse extends BaseResponse {
    private List<TjrecordContext> source;

    public List<TjrecordContext> getSource() {
        return source;
    }

    public void setSource(List<TjrecordContext> source) {
        this.source = source;
    }
}
