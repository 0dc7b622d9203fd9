/*
 * Extends BaseResponse with a list of TjrecordDtlContext in source; setSource accepts any list,
 * including null or empty, without checks.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.TjrecordDtlContext;

import java.util.List;

public class GetTjrecordDetailResponse extends BaseResponse {
    private List<TjrecordDtlContext> source;

    public List<TjrecordDtlContext> getSource() {
        return source;
    }

    public void setSource(List<TjrecordDtlContext> source) {
        this.source = source;
    }
}
