/*
 * Parameter object with an int patid and a String questtype.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class GetQuestionnaireListToolWithParams extends BaseParams {
    private int patid;
    /**
     * questtype is a String here but an int named quest_type in GetQuestionnaireToolWithParams, so
     * the same value must be converted between the two.
     */
    private String questtype ;

    public String getQuesttype() {
        return questtype;
    }

    public void setQuesttype(String questtype) {
        this.questtype = questtype;
    }

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
