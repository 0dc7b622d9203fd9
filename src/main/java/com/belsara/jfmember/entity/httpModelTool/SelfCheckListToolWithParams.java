/*
 * Request parameters that add one int id to BaseParams; it is 0 when unset.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SelfCheckListToolWithParams extends BaseParams {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
