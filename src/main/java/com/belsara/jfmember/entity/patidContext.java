/*
 * Serializable wrapper for one int patid; BindMemberResponse carries it as its source.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class patidContext implements Serializable{

    private int patid;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
