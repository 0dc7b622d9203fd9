/*
 * Same shape as BloodPressureToolWitnParams: an int patid that reads 0 until set, and a period
 * string passed through without any validation.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class BloodSugarToolWitnParams extends BaseParams {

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
