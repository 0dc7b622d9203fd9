/*
 * Extends BaseParams with one String factor, which is null until setFactor is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SelfTestResultToolWitnParams extends BaseParams {
    private String factor;

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }
}
