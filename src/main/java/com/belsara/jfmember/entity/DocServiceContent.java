/*
 * Serializable list item of six string fields, each stored and returned unchanged.
 * CurrentServiceContent extends it, so a field added here also appears in every current-service
 * item and changes its serialized form.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 签约医生列表项，labelPath为头像文件路径
 */
public class DocServiceContent implements Serializable {

    private String labelPath;
    /**
     * All six fields are null until set; no getter supplies a default.
     */
    private String name;
    private String dpt;
    private String position;
    private String hospital;
    /**
     * Distinct from the status field that CurrentServiceContent adds.
     */
    private String state;

    public String getLabelPath() {
        return labelPath;
    }

    public void setLabelPath(String labelPath) {
        this.labelPath = labelPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
