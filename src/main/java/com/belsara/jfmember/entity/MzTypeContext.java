/*
 * Holds one entry as an id, a name and a fee, all strings and all null until set; fee is text, so
 * comparing or summing fees needs parsing first.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class MzTypeContext implements Serializable {

    private String mzsortid;
    private String mzsortname;
    private String fee;

    public String getMzsortid() {
        return mzsortid;
    }

    public void setMzsortid(String mzsortid) {
        this.mzsortid = mzsortid;
    }

    public String getMzsortname() {
        return mzsortname;
    }

    public void setMzsortname(String mzsortname) {
        this.mzsortname = mzsortname;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
