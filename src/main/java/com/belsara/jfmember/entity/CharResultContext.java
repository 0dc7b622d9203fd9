/*
 * Serializable record of five strings, mealType, enerc, fat, chocdf and procnt, stored and
 * returned as given with no parsing.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class and changing any field
 * makes older serialized instances unreadable.
 */
public class CharResultContext implements Serializable {
    private String mealType;
    private String enerc;
    private String fat;
    private String chocdf;
    private String procnt;

    /**
     * Each value is text; callers doing arithmetic must parse it and handle null, which every
     * field holds until its setter runs.
     */
    public String getEnerc() {
        return enerc;
    }

    public void setEnerc(String enerc) {
        this.enerc = enerc;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getChocdf() {
        return chocdf;
    }

    public void setChocdf(String chocdf) {
        this.chocdf = chocdf;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getProcnt() {
        return procnt;
    }

    public void setProcnt(String procnt) {
        this.procnt = procnt;
    }
}
