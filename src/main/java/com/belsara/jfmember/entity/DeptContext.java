/*
 * Serializable department entry: an id and a name, both strings stored and returned unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class DeptContext implements Serializable {

    /**
     * Text here, while DiseaseDeptContext keeps deptId as an int.
     */
    private String deptid;
    private String deptName;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
