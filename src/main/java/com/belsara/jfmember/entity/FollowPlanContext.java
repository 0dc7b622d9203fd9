/*
 * Serializable follow-up plan entry: an int id, plus plan date, content, doctor and status as
 * strings, each kept exactly as set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class FollowPlanContext implements Serializable {

    private int id;
    /**
     * Text with no date parsing, so sorting by it goes by characters, not by date.
     */
    private String plandate;
    private String content;
    private String doctor;
    /**
     * No fixed set of status values is enforced.
     */
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
