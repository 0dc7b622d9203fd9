/*
 * Extends BaseResponse with one ReportPathContext held in source, which stays null until setSource
 * is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ReportPathContext;

public class GetReportPathResponse extends BaseResponse {
    private ReportPathContext source;

    public ReportPathContext getSource() {
        return source;
    }

    public void setSource(ReportPathContext source) {
        this.source = source;
    }
}
