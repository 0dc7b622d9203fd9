/*
 * Serializable detail record for one doctor entry: identity and contact strings, several boolean
 * flags, rating counters, a price kept as text and a list of DoctorEvalsModel entries. Every
 * member is a plain getter or setter with no conversion, so values leave in the exact form they
 * were set. DocDetailPageModel wraps one instance together with a separate patn_sub_doc flag.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DocDetailModel implements Serializable {
    /**
     * A fixed ID of 1 stops the JVM from deriving one from this long field list, so adding a field
     * does not by itself break reading older serialized copies.
     */
    private static final long serialVersionUID = 1L;
    private String lastStatus;//备注
    /**
     * Each boolean in this block defaults to false, so a value never set and an explicit false
     * look the same to callers.
     */
    private boolean active;//关注o
    private String supervisor;//签约
    private boolean consult_pack_ind;//套餐
    private boolean pho_consult_ind;//电话咨询
    private boolean video_consult_ind;//视频问诊o
    private boolean txt_consult_ind;//图文咨询o
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int id;
    private String hosp_name;//AAAA测试医院
    private String doc_name;
    private String department;//心血管内科
    private String sub_dept;//血管内科
    private String expe_area;//心梗,从死神手里夺人,冠心病
    private String education;//硕士
    private String achivement;//北京市优秀青年
    private String title;//主任医师
    private String sex;//男
    private String phone_num;
    private String email;
    /**
     * Kept as raw text; getBirth_date returns it exactly as set, without the T and Z rewriting
     * that DoctorEvalsModel.getCreate_time applies.
     */
    private String birth_date;//1985-04-01T00:00:00Z
    private String address;
    /**
     * eval_count and eval_score are ints that default to 0; nothing here ties either of them to
     * the entries held in doctorevals.
     */
    private int eval_count;//1008
    private int eval_score;//4
    /**
     * Stored as a string, so arithmetic or sorting by price needs parsing, and null must be
     * handled because it stays null until set.
     */
    private String lowest_price;//0.0
    private boolean resv_plus_ind;//加号
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that concrete type; the
     * reference is stored and returned with no copy, so changes made through the getter show up
     * here.
     */
    private ArrayList<DoctorEvalsModel> doctorevals;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSub_dept() {
        return sub_dept;
    }

    public void setSub_dept(String sub_dept) {
        this.sub_dept = sub_dept;
    }

    public String getExpe_area() {
        return expe_area;
    }

    public void setExpe_area(String expe_area) {
        this.expe_area = expe_area;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAchivement() {
        return achivement;
    }

    public void setAchivement(String achivement) {
        this.achivement = achivement;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    /**
     * The four consult and pack flags are independent booleans; nothing here requires any of them
     * to be true.
     */
    public boolean isTxt_consult_ind() {
        return txt_consult_ind;
    }

    public void setTxt_consult_ind(boolean txt_consult_ind) {
        this.txt_consult_ind = txt_consult_ind;
    }

    public boolean isPho_consult_ind() {
        return pho_consult_ind;
    }

    public void setPho_consult_ind(boolean pho_consult_ind) {
        this.pho_consult_ind = pho_consult_ind;
    }

    public boolean isVideo_consult_ind() {
        return video_consult_ind;
    }

    public void setVideo_consult_ind(boolean video_consult_ind) {
        this.video_consult_ind = video_consult_ind;
    }

    public boolean isConsult_pack_ind() {
        return consult_pack_ind;
    }

    public void setConsult_pack_ind(boolean consult_pack_ind) {
        this.consult_pack_ind = consult_pack_ind;
    }

    public boolean isResv_plus_ind() {
        return resv_plus_ind;
    }

    public void setResv_plus_ind(boolean resv_plus_ind) {
        this.resv_plus_ind = resv_plus_ind;
    }

    public int getEval_count() {
        return eval_count;
    }

    public void setEval_count(int eval_count) {
        this.eval_count = eval_count;
    }

    public int getEval_score() {
        return eval_score;
    }

    public void setEval_score(int eval_score) {
        this.eval_score = eval_score;
    }

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public ArrayList<DoctorEvalsModel> getDoctorevals() {
        return doctorevals;
    }

    public void setDoctorevals(ArrayList<DoctorEvalsModel> doctorevals) {
        this.doctorevals = doctorevals;
    }
}
