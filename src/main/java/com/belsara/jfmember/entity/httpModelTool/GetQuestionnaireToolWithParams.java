/*
 * Parameter object with a String patid and an int quest_type, the reverse of
 * GetQuestionnaireListToolWithParams's typing.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class GetQuestionnaireToolWithParams extends BaseParams {

    private String patid;
    /**
     * quest_type reads 0 until its setter is called.
     */
    private int quest_type;

    public String getPatid() {
        return patid;
    }

    public void setPatid(String patid) {
        this.patid = patid;
    }

    public int getQuest_type() {
        return quest_type;
    }

    public void setQuest_type(int quest_type) {
        this.quest_type = quest_type;
    }
}
