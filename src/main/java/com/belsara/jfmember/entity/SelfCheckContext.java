/*
 * Holds one self-check question with its id, text, answer options and a factor string. Options are
 * plain strings, so a choice is known only by its position or its text. The options list is null
 * until setOptions is called.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class SelfCheckContext implements Serializable {

    private int id;
    private String question;
    private List<String> options;
    private String factor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }
}
