/*
 * Extends BaseParams with an int patid, which is 0 until setPatid runs.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SportsListToolWitnParams extends BaseParams{
    private int patid;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
