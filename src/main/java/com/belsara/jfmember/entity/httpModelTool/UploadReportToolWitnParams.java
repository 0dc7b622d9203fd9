/*
 * Extends BaseParams with a reportType, an int patid and seventeen further String fields, each
 * with a plain getter and setter. Nothing here reads reportType to decide which other fields
 * matter, so any mix of them can be set. Every String stays null until it is set, and patid stays
 * 0.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UploadReportToolWitnParams extends BaseParams {
    /**
     * Stored as free text; the class defines no set of allowed report types.
     */
    private String reportType;

    /**
     * The only primitive field, so it reads 0 rather than null when unset.
     */
    private int patid;
    /**
     * Kept as a plain String; no check is made that it names an existing file or location.
     */
    private String contentpath;
    private String dosage;
    private String apellation;
    /**
     * starttime, endtime and checktime are all text, so no date format or ordering between them is
     * enforced.
     */
    private String starttime;
    private String mainlocation;
    private String unit;
    private String frequency;
    private String spec;
    /**
     * status is a free String, not an enum, so any value is accepted.
     */
    private String status;
    private String factory;
    private String cont;
    private String memo;
    private String endtime;
    private String method;
    private String checklocation;
    private String checktime;
    private String leader;

    public String getReportType() {
        return reportType;
    }

    /**
     * Replaces the previous reportType; passing null clears it.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public int getPatid() {
        return patid;
    }

    /**
     * Takes an int, so ids beyond Integer.MAX_VALUE cannot be represented here.
     */
    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getContentpath() {
        return contentpath;
    }

    public void setContentpath(String contentpath) {
        this.contentpath = contentpath;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getApellation() {
        return apellation;
    }

    public void setApellation(String apellation) {
        this.apellation = apellation;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getMainlocation() {
        return mainlocation;
    }

    public void setMainlocation(String mainlocation) {
        this.mainlocation = mainlocation;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getEndtime() {
        return endtime;
    }

    /**
     * Set independently of setStarttime, so an end earlier than the start is stored as given.
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getChecklocation() {
        return checklocation;
    }

    public void setChecklocation(String checklocation) {
        this.checklocation = checklocation;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }
}
