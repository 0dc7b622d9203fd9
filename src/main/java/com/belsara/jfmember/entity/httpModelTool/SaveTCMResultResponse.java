/*
 * Response type for saving the TCM result; it adds nothing to BaseResponse.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class SaveTCMResultResponse extends BaseResponse {
}
