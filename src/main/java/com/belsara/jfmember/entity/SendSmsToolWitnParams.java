/*
 * Adds one phone string to BaseParams; no format check is made here.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.entity.httpModelTool.BaseParams;

public class SendSmsToolWitnParams extends BaseParams {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
