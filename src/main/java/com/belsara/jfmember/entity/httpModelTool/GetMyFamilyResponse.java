/*
 * Extends BaseResponse with source, a list of FamilyContext items; getSource hands back the same
 * list setSource received.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.FamilyContext;

import java.util.List;

public class GetMyFamilyResponse extends BaseResponse {

    private List<FamilyContext> source;

    public List<FamilyContext> getSource() {
        return source;
    }

    public void setSource(List<FamilyContext> source) {
        this.source = source;
    }
}
