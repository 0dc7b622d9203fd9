/*
 * Serializable pair of strings, questid and status.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class updateStateContext implements Serializable{

    private String questid;
    /**
     * status is free text: nothing here limits it to a fixed set of values, and unset fields read
     * null.
     */
    private String status;

    public String getQuestid() {
        return questid;
    }

    public void setQuestid(String questid) {
        this.questid = questid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
