/*
 * Serializable bean of one plan entry: an int beautyId and three strings, each stored and returned
 * unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class BeautyDtlContext implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int beautyId;
    private String planname;
    /**
     * Held as text, so any format is accepted.
     */
    private String itemtime;
    private String content;

    public int getBeautyId() {
        return beautyId;
    }

    public void setBeautyId(int beautyId) {
        this.beautyId = beautyId;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getItemtime() {
        return itemtime;
    }

    public void setItemtime(String itemtime) {
        this.itemtime = itemtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
