/*
 * Serializable pair of an int questid and a questdate string.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class YaJianKnagContext implements Serializable{

    /**
     * questid is an int here but a String in updateStateContext and UpdateQuestToolWitnParams, so
     * moving it between them needs conversion.
     */
    private int questid;
    private String questdate;

    public int getQuestid() {
        return questid;
    }

    public void setQuestid(int questid) {
        this.questid = questid;
    }

    public String getQuestdate() {
        return questdate;
    }

    public void setQuestdate(String questdate) {
        this.questdate = questdate;
    }
}
