/*
 * Holds one record under an int mzregid, with itemcode, itemname and tjdate as strings. itemcode
 * and itemname are separate fields, tjdate is not parsed here, and mzregid reads 0 when unset.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class TjrecordContext implements Serializable {

    private int mzregid;
    private String itemcode;
    private String itemname;
    private String tjdate;

    public int getMzregid() {
        return mzregid;
    }

    public void setMzregid(int mzregid) {
        this.mzregid = mzregid;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getTjdate() {
        return tjdate;
    }

    public void setTjdate(String tjdate) {
        this.tjdate = tjdate;
    }
}
