/*
 * Groups the DocContext entries under one date string; docList is null until set, which is a
 * different case from an empty list for that day.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class ScheduleContext implements Serializable {

    private String date;
    private List<DocContext> docList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DocContext> getDocList() {
        return docList;
    }

    public void setDocList(List<DocContext> docList) {
        this.docList = docList;
    }
}
