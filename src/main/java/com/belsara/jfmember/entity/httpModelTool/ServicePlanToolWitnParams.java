/*
 * Request parameters for the service plan: an int patid and start and end dates held as Strings.
 * Neither the format nor the order of the dates is checked here.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class ServicePlanToolWitnParams extends BaseParams {

    private int patid;
    private String startDate;
    private String endDate;

    public int getPatid() {
        return patid;
    }

    public void setPatid(int patid) {
        this.patid = patid;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
