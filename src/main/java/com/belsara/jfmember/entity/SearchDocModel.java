package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 搜索到的医生，作为Serializable extra "doc_detail"传给DocDetailActivity
 */
public class SearchDocModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String hosp_name;
    private String doc_name;
    private String title;
    private String department;
    private String lowest_price;
    private String phone_num;
    private boolean txt_consult_ind;
    private boolean pho_consult_ind;
    private boolean video_consult_ind;
    private boolean consult_pack_ind;
    private boolean resv_plus_ind;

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

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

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
}
