/*
 * Response type for the shanshi update; it adds nothing to BaseResponse.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateShanshiResponse extends BaseResponse {
}
