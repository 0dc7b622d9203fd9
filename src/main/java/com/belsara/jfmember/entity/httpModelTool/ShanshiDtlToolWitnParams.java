/*
 * Extends BaseParams with patid and period, both Strings and both null until set; no format is
 * checked on either value.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class ShanshiDtlToolWitnParams extends BaseParams {
    private String patid;
    private String period;

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
