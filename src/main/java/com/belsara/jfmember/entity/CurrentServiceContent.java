/*
 * Extends the doctor list item with a type code, an icon id, a title, a time and a status, and
 * inherits its fields and Serializable.
 */
package com.belsara.jfmember.entity;

/**
 * 当前服务列表项
 */
public class CurrentServiceContent extends DocServiceContent {

    /**
     * Defaults to 0, which equals none of the TYPE_OF_ constants below.
     */
    private int type;
    private int iconId;
    private String title;
    private String time;
    /**
     * Separate from the state field inherited from DocServiceContent; setting one leaves the other
     * unchanged.
     */
    private String status;

    public static final int TYPE_OF_PACKAGE = 1;
    public static final int TYPE_OF_PHONE = 2;
    public static final int TYPE_OF_PIC = 3;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
