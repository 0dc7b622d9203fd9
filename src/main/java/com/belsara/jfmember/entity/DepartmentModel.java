/*
 * Serializable entry pairing dept_name with a display flag; it carries the same two fields as
 * AllDeptModel but without the deptMappings list.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class DepartmentModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String dept_name;
    /**
     * Primitive boolean, so it reads false until setDisplay(true) is called.
     */
    private boolean display;

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
