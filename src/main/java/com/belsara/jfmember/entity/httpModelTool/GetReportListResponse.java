/*
 * Extends BaseResponse with source, a list of ReportContext entries, stored by reference and null
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ReportContext;

import java.util.List;

public class GetReportListResponse extends BaseResponse {
    private List<ReportContext> source;

    public List<ReportContext> getSource() {
        return source;
    }

    public void setSource(List<ReportContext> source) {
        this.source = source;
    }
}
