/*
 * Adds a List of BooldPressureContext as source; the list is held by reference, not copied, so
 * edits made through either side are shared.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.BooldPressureContext;

import java.util.List;

/**
 * 血压的监测结果（返回）
 */
public class GetBooldPressureResponse extends BaseResponse {

    private List<BooldPressureContext> source;

    public List<BooldPressureContext> getSource() {
        return source;
    }

    public void setSource(List<BooldPressureContext> source) {
        this.source = source;
    }
}
