/*
 * Extends BaseParams with four String fields, patid, bedate, enddate and questcont, each null
 * until its setter runs.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateYaJianKangToolWithParams extends BaseParams {
    private String patid;
    /**
     * Dates are kept as plain text; nothing here parses them or checks that bedate comes before
     * enddate.
     */
    private String bedate;
    private String enddate;
    private String questcont;

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }

    public String getBedate() {
        return bedate;
    }

    public void setBedate(String bedate) {
        this.bedate = bedate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getQuestcont() {
        return questcont;
    }

    public void setQuestcont(String questcont) {
        this.questcont = questcont;
    }
}
