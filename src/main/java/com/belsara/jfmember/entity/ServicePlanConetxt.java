/*
 * Holds one service plan entry as five strings: date, time, title, content and status. date and
 * time are separate, so a caller sorting by or showing a full moment must combine them. status is
 * free text that nothing here limits to a set of values.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class ServicePlanConetxt implements Serializable {

    private String date;
    private String time;
    private String title;
    private String content;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
