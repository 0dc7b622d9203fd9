/*
 * Adds one int deptId to BaseParams; it is 0 until setDeptId is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class DeptToolWitnParams extends BaseParams {

    private int deptId;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
}
