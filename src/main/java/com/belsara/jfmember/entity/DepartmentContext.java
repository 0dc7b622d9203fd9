/*
 * Serializable pair of strings, a disease name and its content text, each null until set and
 * returned unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 科室下的疾病
 */
public class DepartmentContext implements Serializable {

    private String diseaseName;
    /**
     * Free text; there is no length or format check.
     */
    private String diseaseContent;

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseContent() {
        return diseaseContent;
    }

    public void setDiseaseContent(String diseaseContent) {
        this.diseaseContent = diseaseContent;
    }
}
