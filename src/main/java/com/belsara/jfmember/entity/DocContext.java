/*
 * Serializable holder of nine string values, from deptName to doclevid, each reached through a
 * getter and setter that store or return the value unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * Package-private, so only classes in com.belsara.jfmember.entity can use it.
 */
class DocContext implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from these fields; deptName and
     * deptid sit side by side, but nothing here keeps them consistent, and setting one leaves the
     * other as it was.
     */
    private String deptName;
    private String deptid;

    /**
     * Count-like values such as bookLimitNum and totalNum are text, so comparing or adding them
     * needs parsing, and callers must handle null or non-numeric content.
     */
    private String bookLimitNum;
    private String regtypeid;
    private String timePeriod;
    /**
     * doctorId, doctorName and doclevid, like every field here, start as null.
     */
    private String doctorId;
    private String totalNum;
    private String doctorName;
    private String doclevid;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getBookLimitNum() {
        return bookLimitNum;
    }

    public void setBookLimitNum(String bookLimitNum) {
        this.bookLimitNum = bookLimitNum;
    }

    public String getRegtypeid() {
        return regtypeid;
    }

    public void setRegtypeid(String regtypeid) {
        this.regtypeid = regtypeid;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoclevid() {
        return doclevid;
    }

    public void setDoclevid(String doclevid) {
        this.doclevid = doclevid;
    }
}
