/*
 * Extends BaseParams with an int id, a boolean hasNext and an int nextQuestion; nothing here links
 * hasNext to nextQuestion.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SelfTestListToolWitnParams extends BaseParams {
    private int id;
    private boolean hasNext;
    /**
     * Defaults to 0, so an unset value and an explicit 0 look the same.
     */
    private int nextQuestion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getHasNext() {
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
