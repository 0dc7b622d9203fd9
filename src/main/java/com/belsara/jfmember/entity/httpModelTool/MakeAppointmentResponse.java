/*
 * Response type for making an appointment; it adds nothing to BaseResponse.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class MakeAppointmentResponse extends BaseResponse {
}
