/*
 * Serializable bean for one appointment record: an int id and nine string fields, each with a
 * plain getter and setter that store and return values unchanged. No serialVersionUID is declared,
 * so the runtime derives one from the class shape. Adding or renaming a field therefore makes
 * copies serialized before the change unreadable.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class AppointmentContext implements Serializable {

    /**
     * Defaults to 0 when not set, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String kind;
    private String name;
    private String mobile;
    /**
     * Held as text; no date format is checked or parsed here.
     */
    private String date;
    private String doctorName;
    private String deptName;
    private String regtype;
    private String item;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
