/*
 * Extends BaseParams with four int fields and four float fields, each with its own getter and
 * setter; nothing is computed, so every value is exactly what the caller passed in.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateShanshiToolWitnParams extends BaseParams {
    private int foodid;
    /**
     * setWeight takes an int, so a fractional amount such as 150.5 must be rounded by the caller
     * before it can be stored.
     */
    private int weight;
    private int mealtype;
    private int cateringid;
    /**
     * These four floats keep about seven significant digits, so 0.1f is stored as the nearest
     * binary value, not exactly 0.1.
     */
    private float chocdf;
    private float procnt;
    private float fat;
    private float enerc;

    public int getFoodid() {
        return foodid;
    }

    public void setFoodid(int foodid) {
        this.foodid = foodid;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public int getMealtype() {
        return mealtype;
    }

    public void setMealtype(int mealtype) {
        this.mealtype = mealtype;
    }

    public float getChocdf() {
        return chocdf;
    }

    public void setChocdf(float chocdf) {
        this.chocdf = chocdf;
    }

    public float getEnerc() {
        return enerc;
    }

    public void setEnerc(float enerc) {
        this.enerc = enerc;
    }

    public int getCateringid() {
        return cateringid;
    }

    public void setCateringid(int cateringid) {
        this.cateringid = cateringid;
    }

    public float getProcnt() {
        return procnt;
    }

    public void setProcnt(float procnt) {
        this.procnt = procnt;
    }
}
