/*
 * Extends BaseResponse with one patidContext as source, so the reply carries a single patid, not a
 * list.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.patidContext;

public class BindMemberResponse extends BaseResponse{
    private patidContext source;

    public patidContext getSource() {
        return source;
    }

    public void setSource(patidContext source) {
        this.source = source;
    }
}
