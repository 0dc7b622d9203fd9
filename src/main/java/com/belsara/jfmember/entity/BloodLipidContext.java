/*
 * Serializable bean of five string values (tc, tg, hdl, ldl and time), each stored and returned
 * unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class BloodLipidContext implements Serializable {

    /**
     * The four readings are text and null until set, so callers must parse them before any
     * arithmetic.
     */
    private String tc;
    private String tg;
    private String hdl;
    private String ldl;
    /**
     * No time format is enforced.
     */
    private String time;

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getTg() {
        return tg;
    }

    public void setTg(String tg) {
        this.tg = tg;
    }

    public String getHdl() {
        return hdl;
    }

    public void setHdl(String hdl) {
        this.hdl = hdl;
    }

    public String getLdl() {
        return ldl;
    }

    public void setLdl(String ldl) {
        this.ldl = ldl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
