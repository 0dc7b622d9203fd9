/*
 * Parameter object holding one int, beautyId, on top of the member-less BaseParams; it reads 0
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

//美容Beauty详情
public class BeautyDtlToolWitnParams extends BaseParams {
    private int beautyId;

    public int getBeautyId() {
        return beautyId;
    }

    public void setBeautyId(int beautyId) {
        this.beautyId = beautyId;
    }
}
