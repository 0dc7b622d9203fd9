/*
 * Extends BaseParams with an int pkgid, which is 0 until setPkgid is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class PackageDetailToolWithParams extends BaseParams {
    private int pkgid;

    public int getPkgid() {
        return pkgid;
    }

    public void setPkgid(int pkgid) {
        this.pkgid = pkgid;
    }
}
