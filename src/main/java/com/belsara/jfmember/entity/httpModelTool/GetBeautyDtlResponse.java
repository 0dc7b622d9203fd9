/*
 * Extends BaseResponse with one BeautyDtlContext as source: a single object, not a list, and null
 * until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.BeautyDtlContext;

public class GetBeautyDtlResponse extends BaseResponse {
    private BeautyDtlContext source;

    public BeautyDtlContext getSource() {
        return source;
    }

    public void setSource(BeautyDtlContext source) {
        this.source = source;
    }
}
