/*
 * Extends BaseResponse with source, a list of AllDeptModel items stored and returned whole; it is
 * null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.AllDeptModel;

import java.util.List;

//全部科室（返回）
public class AllDeptToolWithResponse extends BaseResponse {
    private List<AllDeptModel>source;
    public List<AllDeptModel> getSource() {
        return source;
    }

    public void setSource(List<AllDeptModel> source) {
        this.source = source;
    }

}
