/*
 * Serializable record of one evaluation, with int values id, hosp and doc, the text patn_name, an
 * int eval_star, detail and type strings, and a create_time string that its getter rewrites.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class DoctorEvalsModel implements Serializable {
    private static final long serialVersionUID= 1L;
    private int id;
    private int hosp;
    private int doc;
    private String patn_name;
    /**
     * Plain int with no range check here; it reads 0 until set.
     */
    private int eval_star;
    private String eval_detail;
    private String serv_type;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHosp() {
        return hosp;
    }

    public void setHosp(int hosp) {
        this.hosp = hosp;
    }

    public int getDoc() {
        return doc;
    }

    public void setDoc(int doc) {
        this.doc = doc;
    }

    public String getPatn_name() {
        return patn_name;
    }

    public void setPatn_name(String patn_name) {
        this.patn_name = patn_name;
    }

    public int getEval_star() {
        return eval_star;
    }

    public void setEval_star(int eval_star) {
        this.eval_star = eval_star;
    }

    public String getEval_detail() {
        return eval_detail;
    }

    public void setEval_detail(String eval_detail) {
        this.eval_detail = eval_detail;
    }

    public String getServ_type() {
        return serv_type;
    }

    public void setServ_type(String serv_type) {
        this.serv_type = serv_type;
    }

    /**
     * Rewrites the stored field in place: every T becomes a space and every Z is removed, so an
     * input shaped like <date>T<time>Z returns <date> <time>, and later calls get the already
     * rewritten text. Both patterns are single letters with no regex meaning, so they match
     * literally. create_time must be set first, because replaceAll on a null field throws
     * NullPointerException.
     */
    public String getCreate_time() {
        //2017-06-14T13:45:05.503Z
        create_time =create_time.replaceAll("T"," ");
        create_time =create_time.replaceAll("Z","");
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
