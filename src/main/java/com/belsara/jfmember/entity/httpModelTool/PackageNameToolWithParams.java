/*
 * Extends BaseParams with an int pkgtypeid, which defaults to 0 when never set.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class PackageNameToolWithParams extends BaseParams {
    private int pkgtypeid;

    public int getPkgtypeid() {
        return pkgtypeid;
    }

    public void setPkgtypeid(int pkgtypeid) {
        this.pkgtypeid = pkgtypeid;
    }
}
