/*
 * Response type for uploading a report; it adds nothing to BaseResponse.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class UploadReportResponse extends BaseResponse {
}
