/*
 * Serializable detail of one food: an int foodid, its name, and four nutrient values plus per, all
 * as strings stored unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class FoodDetailContext implements Serializable {

    /**
     * An int here, while FoodResultContext keeps foodId as a String, so matching the two needs a
     * conversion; for example, String.valueOf(12) equals "12".
     */
    private int foodid;
    private String foodName;
    /**
     * The nutrient values are text and null until set, so they must be parsed before any
     * arithmetic.
     */
    private String enerc;
    private String procnt;
    private String fat;
    private String chocdf;
    private String per;

    public int getFoodid() {
        return foodid;
    }

    public void setFoodid(int foodid) {
        this.foodid = foodid;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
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

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }
}
