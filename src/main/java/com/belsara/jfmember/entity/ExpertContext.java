/*
 * Serializable bean for one expert: an int id and six strings (name, title, dept, hospital, intro,
 * imgUrl), kept exactly as set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class ExpertContext implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int id;
    private String name;
    private String title;
    private String dept;
    private String hospital;
    /**
     * Free text; nothing here trims or limits it.
     */
    private String intro;
    /**
     * Held as a plain string; nothing here checks that it is a valid address or loads the image.
     */
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
