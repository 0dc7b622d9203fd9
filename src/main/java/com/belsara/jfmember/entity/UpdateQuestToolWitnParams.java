/*
 * Parameter object extending BaseParams, which declares no members, so every value it carries is
 * declared here: questcont and reportcont content, patid and questid as strings, and opertid and
 * questtype as ints, all read and written through plain accessors.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseParams;

public class UpdateQuestToolWitnParams extends BaseParams {

    private String questcont;
    private String reportcont;
    /**
     * patid is a String here, while BloodPressureToolWitnParams and others in httpModelTool hold
     * patid as an int, so values passed between them need conversion.
     */
    private String patid;
    /**
     * The int fields default to 0 when their setters are never called, so an unset opertid or
     * questtype looks the same as an explicit 0.
     */
    private int opertid;
    private int questtype;
    private String questid;

    public String getQuestcont() {
        return questcont;
    }

    public void setQuestcont(String questcont) {
        this.questcont = questcont;
    }

    public String getReportcont() {
        return reportcont;
    }

    public void setReportcont(String reportcont) {
        this.reportcont = reportcont;
    }

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }

    public int getOpertid() {
        return opertid;
    }

    public void setOpertid(int opertid) {
        this.opertid = opertid;
    }

    public int getQuesttype() {
        return questtype;
    }

    public void setQuesttype(int questtype) {
        this.questtype = questtype;
    }

    public String getQuestid() {
        return questid;
    }

    public void setQuestid(String questid) {
        this.questid = questid;
    }
}
