/*
 * Extends BaseParams with patid held as a String, not an int; it is null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class GetSubHealthListToolWithParams extends BaseParams {
    private String patid;

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }
}
