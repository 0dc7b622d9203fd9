/*
 * Response type for the sports update; it adds nothing to BaseResponse.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UpdateSportsResponse extends BaseResponse {
}
