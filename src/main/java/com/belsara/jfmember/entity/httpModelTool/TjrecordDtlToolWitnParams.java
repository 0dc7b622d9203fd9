/*
 * Extends BaseParams with a String itemcode and an int mzregid; itemcode starts as null and
 * mzregid starts at 0, and each is set on its own.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class TjrecordDtlToolWitnParams extends BaseParams {
    private String itemcode;
    private int mzregid;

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
}
