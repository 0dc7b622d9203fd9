/*
 * Request parameters for the report list: an int patid, which is 0 when unset, and a String report
 * type, added to BaseParams.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class ReportListToolWitnParams extends BaseParams {

    private int patid;
    private String reportType;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
