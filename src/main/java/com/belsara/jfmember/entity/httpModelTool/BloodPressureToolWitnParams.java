/*
 * Parameter object pairing an int patid with a period string; BaseParams adds no members, and
 * patid reads 0 until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class BloodPressureToolWitnParams extends BaseParams {

    private int patid;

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
