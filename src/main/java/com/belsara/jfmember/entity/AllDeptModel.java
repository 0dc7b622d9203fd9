/*
 * Serializable department record holding a name, a display flag and a nested list of
 * DeptMappingsModel entries, each reached through a plain getter and setter.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class AllDeptModel implements Serializable {
    /**
     * A fixed ID stops the JVM from deriving one from the class shape, so adding a field does not
     * by itself break reading older serialized copies.
     */
    private static final long serialVersionUID = 1L;
    private String dept_name;
    private boolean display;
    private List<DeptMappingsModel> deptMappings;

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

    public List<DeptMappingsModel> getDeptMappings() {
        return deptMappings;
    }

    /**
     * Stores the given list reference itself with no copy; the field stays null until this is
     * called.
     */
    public void setDeptMappings(List<DeptMappingsModel> deptMappings) {
        this.deptMappings = deptMappings;
    }
}
