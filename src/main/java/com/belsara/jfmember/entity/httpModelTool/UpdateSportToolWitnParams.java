/*
 * Extends BaseParams with patid, kcalid, duration and targetKcal as ints and actualKcal as a
 * float; each field is set and read on its own.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateSportToolWitnParams extends BaseParams {
    private int patid;
    private int kcalid;
    private int duration;
    private int targetKcal;
    /**
     * A float while targetKcal is an int; comparing the two promotes the int to float, so a target
     * of 300 compares as 300.0f.
     */
    private float actualKcal;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public int getKcalid() {
        return kcalid;
    }

    public void setKcalid(int kcalid) {
        this.kcalid = kcalid;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTargetKcal() {
        return targetKcal;
    }

    public void setTargetKcal(int targetKcal) {
        this.targetKcal = targetKcal;
    }

    public float getActualKcal() {
        return actualKcal;
    }

    public void setActualKcal(float actualKcal) {
        this.actualKcal = actualKcal;
    }
}
