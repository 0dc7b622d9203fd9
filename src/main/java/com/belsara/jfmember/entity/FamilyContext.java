/*
 * Serializable record of one family member: an int patid and four strings, each stored and
 * returned unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class FamilyContext implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int patid;
    /**
     * Held as text, so any leading zeros in the number are kept.
     */
    private String cardno;
    private String name;
    private String sex;
    /**
     * Free text; no fixed set of values is enforced.
     */
    private String relation;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
