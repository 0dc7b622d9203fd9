/*
 * Plain holder for a questiondate string and a content string.
 */
package com.belsara.jfmember.entity;

public class TCMResultContext {

    /**
     * The date is kept as raw text, so nothing here checks its format, parses it or orders dates.
     */
    private String questiondate;
    private String content;

    public String getQuestiondate() {
        return questiondate;
    }

    public void setQuestiondate(String questiondate) {
        this.questiondate = questiondate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
