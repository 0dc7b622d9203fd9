/*
 * Parameter object holding one int foodid; an instance whose setter never ran reports 0.
 */
package com.belsara.jfmember.entity.httpModelTool;

//食物详情
public class FoodDtlToolWitnParams extends BaseParams {
    private int foodid;

    public int getFoodid() {
        return foodid;
    }

    public void setFoodid(int foodid) {
        this.foodid = foodid;
    }
}
