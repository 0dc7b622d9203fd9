/*
 * Holds one order row for display; money and time are stored as ready-made strings, so no parsing
 * or arithmetic happens here. The constructor sets every field except label and detail, which stay
 * 0 and null until their setters run.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 我的订单列表项；label为标题栏图标的资源id
 */
public class MyOrderItem implements Serializable {

    private int type;
    /**
     * The constructor leaves this at 0, so setLabel must be given a real drawable id before an
     * icon is bound from it.
     */
    private int label;
    private String title;
    private String statu;
    private String img;
    private String name;
    private String patient;
    private String time;
    /**
     * Kept as text, so totals across orders would need each string parsed first.
     */
    private String money;
    private String detail;

    /**
     * Argument order matters: title comes before statu, and patient before time and money; all
     * seven after type are Strings, so a swapped pair still compiles.
     */
    public MyOrderItem(int type, String title, String statu, String img, String name, String patient, String time, String money) {
        this.type = type;
        this.title = title;
        this.statu = statu;
        this.img = img;
        this.name = name;
        this.patient = patient;
        this.time = time;
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
