/*
 * Parameter object with a single int patid, which reads 0 until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

//患者信息参数
public class FollowPlanToolWitnParams extends BaseParams {
    private int patid;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
