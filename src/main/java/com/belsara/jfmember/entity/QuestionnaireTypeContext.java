/*
 * Describes one questionnaire type by questtype and name, plus its latest questionnaire when there
 * is one.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 问卷类型；questid与questdate为最近一次问卷，没有时为null
 */
public class QuestionnaireTypeContext implements Serializable {

    private int questtype;
    private String name;
    /**
     * Boxed Integer so that absence can be null; unboxing it into an int, as in int id =
     * getQuestid(), throws a NullPointerException when there is no questionnaire.
     */
    private Integer questid;
    private String questdate;

    public int getQuesttype() {
        return questtype;
    }

    public void setQuesttype(int questtype) {
        this.questtype = questtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQuestid() {
        return questid;
    }

    public void setQuestid(Integer questid) {
        this.questid = questid;
    }

    public String getQuestdate() {
        return questdate;
    }

    public void setQuestdate(String questdate) {
        this.questdate = questdate;
    }
}
