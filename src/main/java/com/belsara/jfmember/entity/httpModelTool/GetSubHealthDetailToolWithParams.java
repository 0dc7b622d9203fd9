/*
 * Extends BaseParams with one String questid, which is null until setQuestid is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class GetSubHealthDetailToolWithParams extends BaseParams {
    private String questid;

    public String getQuestid() {
        return questid;
    }

    public void setQuestid(String questid) {
        this.questid = questid;
    }
}
