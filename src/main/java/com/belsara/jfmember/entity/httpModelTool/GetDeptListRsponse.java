/*
 * Extends BaseResponse with source, a list of DeptContext items that is stored and returned as the
 * same reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.DeptContext;

import java.util.List;

public class GetDeptListRsponse extends  BaseResponse{
    private List<DeptContext> source;

    public List<DeptContext> getSource() {
        return source;
    }

    public void setSource(List<DeptContext> source) {
        this.source = source;
    }
}
