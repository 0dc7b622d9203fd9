/*
 * Wraps one answer string, questcont, which is null until setQuestcont is called.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 问卷详情：提交时的答案文本
 */
public class QuestionnaireDetailContext implements Serializable {

    private String questcont;

    public String getQuestcont() {
        return questcont;
    }

    public void setQuestcont(String questcont) {
        this.questcont = questcont;
    }
}
