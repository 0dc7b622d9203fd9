/*
 * Describes one package by id, name, type name and price. It has no pkgtypeid, so linking it to a
 * PackTypeContext goes through the pkgtypename string. price stays a string and pkgid reads 0
 * until set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class PackNameContext implements Serializable {

    private int pkgid;
    private String pkgname;
    private String pkgtypename;
    private String price;

    public int getPkgid() {
        return pkgid;
    }

    public void setPkgid(int pkgid) {
        this.pkgid = pkgid;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String getPkgtypename() {
        return pkgtypename;
    }

    public void setPkgtypename(String pkgtypename) {
        this.pkgtypename = pkgtypename;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
