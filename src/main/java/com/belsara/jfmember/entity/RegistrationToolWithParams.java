/*
 * Collects the fields of one registration request on top of whatever BaseParams holds; every value
 * here, ids included, is a String and null until set.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseParams;

public class RegistrationToolWithParams extends BaseParams {

    /**
     * A String here, though LoginModel and PersonalInfoContext hold patid as an int, so the caller
     * converts it, e.g. String.valueOf(1234) gives "1234".
     */
    private String patid;
    private String doctorid;
    private String locationid;
    private String deptid;
    /**
     * No format is checked; whatever string is set is passed on as is.
     */
    private String regtime;
    /**
     * Same name and String type as mzsortid in MzTypeContext, so that value can be set here
     * without conversion.
     */
    private String mzsortid;
    private String regtypeid;
    private String doclevid;

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getMzsortid() {
        return mzsortid;
    }

    public void setMzsortid(String mzsortid) {
        this.mzsortid = mzsortid;
    }

    public String getRegtypeid() {
        return regtypeid;
    }

    public void setRegtypeid(String regtypeid) {
        this.regtypeid = regtypeid;
    }

    public String getDoclevid() {
        return doclevid;
    }

    public void setDoclevid(String doclevid) {
        this.doclevid = doclevid;
    }
}
