/*
 * Adds a List of BloodSugarContext as source; getSource returns the same list that setSource
 * stored, and null before any set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.BloodSugarContext;

import java.util.List;

/**
 * 血糖的监测记录（返回）
 */
public class GetBooldSugarResponse extends BaseResponse {

    private List<BloodSugarContext> source;

    public List<BloodSugarContext> getSource() {
        return source;
    }

    public void setSource(List<BloodSugarContext> source) {
        this.source = source;
    }
}
