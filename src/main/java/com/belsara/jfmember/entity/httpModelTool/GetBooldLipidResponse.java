/*
 * Adds a List of BloodLipidContext as source; the setter keeps the caller's list reference, so
 * later changes to that list show through getSource.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.BloodLipidContext;

import java.util.List;

/**
 * 血脂的监测结果（返回）
 */
public class GetBooldLipidResponse extends BaseResponse {

    private List<BloodLipidContext> source;

    public List<BloodLipidContext> getSource() {
        return source;
    }

    public void setSource(List<BloodLipidContext> source) {
        this.source = source;
    }
}
