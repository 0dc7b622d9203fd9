/*
 * Parameter object holding one regtype string, null until set, over the member-less BaseParams.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class GetPackageListWitnParams extends BaseParams {
    private String regtype;

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }
}
