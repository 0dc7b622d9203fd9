/*
 * Extends BaseResponse with a single SelfTestContext, not a list, in source; it is null until
 * setSource runs.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SelfTestContext;

public class GetSelfTestListResponse extends BaseResponse {
    private SelfTestContext source;

    public SelfTestContext getSource() {
        return source;
    }

    public void setSource(SelfTestContext source) {
        this.source = source;
    }
}
