/*
 * Extends BaseParams with an int tcmid, which is 0 until setTcmid is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class TCMDetailToolWitnParams extends BaseParams {
    private int tcmid;

    public int getTcmid() {
        return tcmid;
    }

    public void setTcmid(int tcmid) {
        this.tcmid = tcmid;
    }
}
