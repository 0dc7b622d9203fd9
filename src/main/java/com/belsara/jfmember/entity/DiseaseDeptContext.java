/*
 * Serializable department with its list of disease names.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class DiseaseDeptContext implements Serializable {

    private int deptId;
    private String deptName;
    /**
     * Null until set. The setter keeps the list it is given, so later changes to that list show
     * through getDiseases.
     */
    private List<String> diseases;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<String> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<String> diseases) {
        this.diseases = diseases;
    }
}
