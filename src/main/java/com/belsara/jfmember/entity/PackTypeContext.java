/*
 * Describes one package type by numeric pkgtypeid, name and image URL. pkgtypename is the one
 * field name it shares with PackNameContext.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class PackTypeContext implements Serializable {

    private int pkgtypeid;
    private String pkgtypename;
    private String imgUrl;

    public int getPkgtypeid() {
        return pkgtypeid;
    }

    public void setPkgtypeid(int pkgtypeid) {
        this.pkgtypeid = pkgtypeid;
    }

    public String getPkgtypename() {
        return pkgtypename;
    }

    public void setPkgtypename(String pkgtypename) {
        this.pkgtypename = pkgtypename;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
