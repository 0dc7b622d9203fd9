package com.belsara.jfmember.entity;

import java.io.Serializable;

public class ShanshiMOYContext implements Serializable {

    private String weekType;
    private String chocdf;
    private String fat;
    private String enerc;
    private String procnt;

    public String getWeekType() {
        return weekType;
    }

    public void setWeekType(String weekType) {
        this.weekType = weekType;
    }

    public String getChocdf() {
        return chocdf;
    }

    public void setChocdf(String chocdf) {
        this.chocdf = chocdf;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getEnerc() {
        return enerc;
    }

    public void setEnerc(String enerc) {
        this.enerc = enerc;
    }

    public String getProcnt() {
        return procnt;
    }

    public void setProcnt(String procnt) {
        this.procnt = procnt;
    }
}
