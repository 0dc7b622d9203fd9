/*
 * Serializable record of one item: its name, result text, reference value text and unit text, plus
 * an int isabnormal marker, all set and read through plain accessors with no checks.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class TjrecordDtlContext implements Serializable{

    /**
     * Result and reference value are both strings, and this class never compares them; the
     * isabnormal value comes only from whoever calls its setter.
     */
    private String tjresult;
    private String itemname;
    private String referValue;

    /**
     * An int, not a boolean, so any integer can be stored, and no meaning for particular values is
     * defined here; an object never set reads 0.
     */
    private int isabnormal;
    private String itemunit;

    public String getTjresult() {
        return tjresult;
    }

    public void setTjresult(String tjresult) {
        this.tjresult = tjresult;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getReferValue() {
        return referValue;
    }

    public void setReferValue(String referValue) {
        this.referValue = referValue;
    }

    public int getIsabnormal() {
        return isabnormal;
    }

    public void setIsabnormal(int isabnormal) {
        this.isabnormal = isabnormal;
    }

    public String getItemunit() {
        return itemunit;
    }

    public void setItemunit(String itemunit) {
        this.itemunit = itemunit;
    }
}
