/*
 * Holds one person's profile under an int patid, the same type LoginModel uses for its patid.
 * Every other field is a string, including birthday, which is not parsed here.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 个人信息；sex为"F"表示女
 */
public class PersonalInfoContext implements Serializable {

    private int patid;
    private String name;
    /**
     * Compared as text: "F".equals(sex) copes with an unset value, while sex.equals("F") throws a
     * NullPointerException when sex is null.
     */
    private String sex;
    private String birthday;
    private String phone;
    private String cardno;
    private String address;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
