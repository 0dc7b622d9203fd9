/*
 * Serializable pair of strings, func and func_cont, with plain accessors.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class CarosuelPicModel implements Serializable {
    /**
     * Fixed at 1 so the JVM does not derive an ID from the class shape and added fields do not by
     * themselves break older copies.
     */
    private static final long serialVersionUID = 1L;
    private String func;
    private String func_cont;

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getFunc_cont() {
        return func_cont;
    }

    public void setFunc_cont(String func_cont) {
        this.func_cont = func_cont;
    }
}
