/*
 * Holds one self-test question with its options and a link to the question that follows.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class SelfTestContext implements Serializable {

    private int id;
    private String question;
    private List<String> options;
    /**
     * hasNext and nextQuestion are separate fields with no check that they agree; when hasNext is
     * false, nextQuestion still holds whatever was set, 0 by default, so test hasNext first.
     */
    private boolean hasNext;
    private int nextQuestion;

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

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getNextQuestion() {
        return nextQuestion;
    }

    public void setNextQuestion(int nextQuestion) {
        this.nextQuestion = nextQuestion;
    }
}
