/*
 * Extends BaseParams with an int patid and a scoreList carried as one String, not a list; this
 * class neither parses nor checks its content.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SaveTCMToolWitnParams extends BaseParams {
    private int patid;
    private String scoreList;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getScoreList() {
        return scoreList;
    }

    public void setScoreList(String scoreList) {
        this.scoreList = scoreList;
    }
}
