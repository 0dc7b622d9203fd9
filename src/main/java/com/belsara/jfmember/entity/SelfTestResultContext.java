/*
 * Holds a self-test outcome as three strings: factor, result and advice. factor has the same name
 * and type as in SelfCheckContext, so the two can be matched by string equality.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class SelfTestResultContext implements Serializable {

    private String factor;
    private String result;
    private String advice;

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
