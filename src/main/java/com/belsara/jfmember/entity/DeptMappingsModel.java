/*
 * Serializable wrapper around one sub_dept string, used as the element type of the deptMappings
 * list in AllDeptModel.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class DeptMappingsModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String sub_dept;

    public String getSub_dept() {
        return sub_dept;
    }

    public void setSub_dept(String sub_dept) {
        this.sub_dept = sub_dept;
    }
}
