/*
 * Holds one report record with twenty-two fields. Only id and patid are ints and files is a list;
 * the other nineteen are Strings, so checktime, starttime, endtime and uploadtime are not parsed
 * or compared here. The class does nothing with reportType itself: it neither checks the value nor
 * clears fields that a given type leaves unused.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class ReportContext implements Serializable {

    /**
     * Both default to 0 when unset, so a 0 cannot be told apart from a missing value.
     */
    private int id;
    private int patid;
    /**
     * A plain string; nothing here limits it to a fixed set of values.
     */
    private String reportType;
    private String apellation;
    private String checktime;
    private String mainlocation;
    private String checklocation;
    /**
     * starttime and endtime are separate strings with no ordering check, so an end earlier than
     * the start is stored as given.
     */
    private String starttime;
    private String endtime;
    private String leader;
    private String method;
    private String spec;
    private String factory;
    /**
     * dosage, unit and frequency are three separate strings, so a caller showing them together
     * must join them, e.g. "2" and "u" into "2 u".
     */
    private String dosage;
    private String unit;
    private String frequency;
    private String status;
    private String memo;
    /**
     * cont holds text inline while contentpath holds a path string; both may be set, and this
     * class does not choose between them.
     */
    private String cont;
    private String contentpath;
    /**
     * Separate from checktime; nothing here ties the two times together.
     */
    private String uploadtime;
    /**
     * getFiles returns this list itself, not a copy, so adding to it changes the record; it is
     * null until setFiles runs, and an empty list stays empty.
     */
    private List<String> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getApellation() {
        return apellation;
    }

    public void setApellation(String apellation) {
        this.apellation = apellation;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getMainlocation() {
        return mainlocation;
    }

    public void setMainlocation(String mainlocation) {
        this.mainlocation = mainlocation;
    }

    public String getChecklocation() {
        return checklocation;
    }

    public void setChecklocation(String checklocation) {
        this.checklocation = checklocation;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getContentpath() {
        return contentpath;
    }

    public void setContentpath(String contentpath) {
        this.contentpath = contentpath;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
