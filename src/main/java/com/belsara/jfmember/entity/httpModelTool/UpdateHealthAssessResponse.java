/*
 * Extends BaseResponse with one HealthAssessContext in source, null until set and returned by
 * reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.HealthAssessContext;

public class UpdateHealthAssessResponse extends BaseResponse {
    private HealthAssessContext source;

    public HealthAssessContext getSource() {
        return source;
    }

    public void setSource(HealthAssessContext source) {
        this.source = source;
    }
}
