/*
 * Extends BaseResponse with source, a list of DepartmentContext items, stored by reference and
 * null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.DepartmentContext;

import java.util.List;

public class GetDepamentResponse extends BaseResponse {
    private List<DepartmentContext> source;

    public List<DepartmentContext> getSource() {
        return source;
    }

    public void setSource(List<DepartmentContext> source) {
        this.source = source;
    }
}
