/*
 * Holds one date string and the SportItem entries for that day; items is null until set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 当日运动计划
 */
public class SportsListContext implements Serializable {

    private String date;
    private List<SportItem> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SportItem> getItems() {
        return items;
    }

    public void setItems(List<SportItem> items) {
        this.items = items;
    }

    /**
     * 一项运动：目标与实际消耗(千卡)、时长
     */
    public static class SportItem implements Serializable {

        private int kcalid;
        private String name;
        /**
         * targetKcal is an int but actualKcal a float, so compare them with float math: 150.5f /
         * 200 gives 0.7525, and a target of 0 gives Infinity rather than throwing.
         */
        private int targetKcal;
        private float actualKcal;
        /**
         * Whole numbers only; a fraction of a unit cannot be stored.
         */
        private int duration;

        public int getKcalid() {
            return kcalid;
        }

        public void setKcalid(int kcalid) {
            this.kcalid = kcalid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTargetKcal() {
            return targetKcal;
        }

        public void setTargetKcal(int targetKcal) {
            this.targetKcal = targetKcal;
        }

        public float getActualKcal() {
            return actualKcal;
        }

        public void setActualKcal(float actualKcal) {
            this.actualKcal = actualKcal;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
