/*
 * Serializable list row built in one step through its four-argument constructor; setters can
 * change any field afterwards.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 历史明细列表项
 */
public class HistoryDetailItem implements Serializable {

    private int type;
    private String title;
    private String time;
    /**
     * Held as text, so a value such as "12.50" keeps its trailing zero.
     */
    private String money;

    /**
     * The only constructor, so new HistoryDetailItem() does not compile and every field is given
     * at creation, though the strings may be passed as null.
     */
    public HistoryDetailItem(int type, String title, String time, String money) {
        this.type = type;
        this.title = title;
        this.time = time;
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
