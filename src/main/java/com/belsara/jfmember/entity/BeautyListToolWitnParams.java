/*
 * Request parameter object that adds an int patid to the fields inherited from BaseParams.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseParams;

public class BeautyListToolWitnParams extends BaseParams {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int patid;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }
}
