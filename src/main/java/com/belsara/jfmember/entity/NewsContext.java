/*
 * Holds one article: id, title, summary, full content, image URL and time. summary and content are
 * stored separately, so a caller can show one without the other. time is a plain string that is
 * not parsed here, and id reads 0 when unset.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 健康资讯
 */
public class NewsContext implements Serializable {

    private int id;
    private String title;
    private String summary;
    private String content;
    private String imgUrl;
    private String time;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
