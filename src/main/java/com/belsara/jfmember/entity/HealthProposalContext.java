/*
 * Serializable bean of one proposal: an int id and four strings (title, type, date and url), each
 * returned as stored.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 健康干预方案，url为详情页地址
 */
public class HealthProposalContext implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int id;
    private String title;
    private String type;
    /**
     * Text; no date format is enforced.
     */
    private String date;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
