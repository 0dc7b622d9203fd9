/*
 * Holds one title and detail pair for an order detail list; both strings are null until set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 订单详情列表项；uptitleItem为true时标题在上方
 */
public class OrderDetailItem implements Serializable {

    /**
     * A primitive boolean defaulting to false, so a row built without setUptitleItem uses the
     * layout where the title is not on top.
     */
    private boolean uptitleItem;
    private String title;
    private String detail;

    public boolean isUptitleItem() {
        return uptitleItem;
    }

    public void setUptitleItem(boolean uptitleItem) {
        this.uptitleItem = uptitleItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
