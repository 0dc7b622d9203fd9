/*
 * Wraps a single list of FoodResultContext; the list is null until setFoodResult runs, a different
 * case from an empty list.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 当日膳食计划
 */
public class ShanshiDailyContext implements Serializable {

    private List<FoodResultContext> foodResult;

    public List<FoodResultContext> getFoodResult() {
        return foodResult;
    }

    public void setFoodResult(List<FoodResultContext> foodResult) {
        this.foodResult = foodResult;
    }
}
