/*
 * Parameter object extending BaseParams with an int patid and a String period.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseParams;

public class BloodLipidToolWitnParams extends BaseParams {
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int patid;
    /**
     * Null until setPeriod is called.
     */
    private String period;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
