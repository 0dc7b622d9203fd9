/*
 * Extends BaseResponse with a list of SelfCheckContext in source; getSource hands back the stored
 * list itself, so changes a caller makes to it show here too.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SelfCheckContext;

import java.util.List;

public class GetSelfCheckItemListResponse extends BaseResponse {
    private List<SelfCheckContext> source;

    public List<SelfCheckContext> getSource() {
        return source;
    }

    public void setSource(List<SelfCheckContext> source) {
        this.source = source;
    }
}
