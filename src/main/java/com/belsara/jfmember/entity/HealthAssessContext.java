/*
 * Serializable holder of one int, healthassessid, which stays 0 until its setter runs.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class HealthAssessContext implements Serializable {

    private int healthassessid;

    public int getHealthassessid() {
        return healthassessid;
    }

    public void setHealthassessid(int healthassessid) {
        this.healthassessid = healthassessid;
    }
}
