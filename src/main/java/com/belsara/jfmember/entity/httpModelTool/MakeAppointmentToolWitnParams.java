/*
 * Request parameters for booking an appointment: registration date, name, mobile, item and
 * registration type, all kept as Strings on top of BaseParams. No field is parsed or validated
 * here, so the caller has to supply the date format and the allowed type values. Any field that is
 * never set stays null.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class MakeAppointmentToolWitnParams extends BaseParams {

    private String regdate;
    private String name;
    private String mobile;
    private String item;
    private String regtype;

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }
}
