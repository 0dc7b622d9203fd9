/*
 * Extends BaseResponse with source, a list of DiseaseDeptContext entries; the setter keeps the
 * given reference, and it reads null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.DiseaseDeptContext;

import java.util.List;

public class GetDiseaseDeptResponse extends BaseResponse {
    private List<DiseaseDeptContext> source;

    public List<DiseaseDeptContext> getSource() {
        return source;
    }

    public void setSource(List<DiseaseDeptContext> source) {
        this.source = source;
    }
}
