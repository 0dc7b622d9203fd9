/*
 * Extends BaseResponse with source, a list of AppointmentContext entries that is stored by
 * reference and null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.AppointmentContext;

import java.util.List;

public class GetMyAppointmentResponse extends BaseResponse {
    private List<AppointmentContext> source;

    public List<AppointmentContext> getSource() {
        return source;
    }

    public void setSource(List<AppointmentContext> source) {
        this.source = source;
    }
}
