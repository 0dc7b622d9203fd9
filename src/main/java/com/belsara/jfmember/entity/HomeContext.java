/*
 * Holds the home screen payload as two lists set through setters; either list is null until its
 * setter runs, so check it before iterating.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页：资讯与专家
 */
public class HomeContext implements Serializable {

    private List<NewsContext> news;
    private List<ExpertContext> experts;

    public List<NewsContext> getNews() {
        return news;
    }

    public void setNews(List<NewsContext> news) {
        this.news = news;
    }

    public List<ExpertContext> getExperts() {
        return experts;
    }

    public void setExperts(List<ExpertContext> experts) {
        this.experts = experts;
    }
}
