/*
 * Extends BaseResponse with source, a list of ScheduleContext entries; the setter keeps the given
 * list reference, and it is null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ScheduleContext;

import java.util.List;

public class GetAppointmentDocListResponse extends BaseResponse {
    private List<ScheduleContext> source;

    public List<ScheduleContext> getSource() {
        return source;
    }

    public void setSource(List<ScheduleContext> source) {
        this.source = source;
    }
}
