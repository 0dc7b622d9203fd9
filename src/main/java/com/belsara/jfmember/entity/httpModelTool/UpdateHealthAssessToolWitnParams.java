/*
 * Extends BaseParams with an int patid, a String cont and an int healthassessid, each set on its
 * own with no checks between them.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateHealthAssessToolWitnParams extends BaseParams {
    private int patid;
    private String cont;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int healthassessid;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public int getHealthassessid() {
        return healthassessid;
    }

    public void setHealthassessid(int healthassessid) {
        this.healthassessid = healthassessid;
    }
}
