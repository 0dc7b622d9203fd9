/*
 * Serializable bean of nine string fields describing one food in a plan. Each setter stores its
 * value and each getter returns it, with no conversion or check.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 膳食计划中的一种食物；数值均以文本传递
 */
public class FoodResultContext implements Serializable {

    /**
     * Text, unlike the int foodid of FoodDetailContext.
     */
    private String foodId;
    private String cateringid;
    /**
     * Free text; no fixed set of types is enforced.
     */
    private String foodType;
    private String foodName;
    /**
     * Summing needs parsing first: for weights "100" and "50", Double.parseDouble gives 150.0,
     * while string concatenation would give "10050".
     */
    private String weight;
    private String chocdf;
    private String enerc;
    private String fat;
    /**
     * Any of these may be null until set, and Double.parseDouble(null) throws
     * NullPointerException.
     */
    private String procnt;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getCateringid() {
        return cateringid;
    }

    public void setCateringid(String cateringid) {
        this.cateringid = cateringid;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChocdf() {
        return chocdf;
    }

    public void setChocdf(String chocdf) {
        this.chocdf = chocdf;
    }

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

    public String getProcnt() {
        return procnt;
    }

    public void setProcnt(String procnt) {
        this.procnt = procnt;
    }
}
