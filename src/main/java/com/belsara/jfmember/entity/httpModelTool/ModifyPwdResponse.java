/*
 * Extends BaseResponse with one ModifyPwdContext in source; setSource replaces it, and null is
 * accepted.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ModifyPwdContext;

public class ModifyPwdResponse extends BaseResponse {
    private ModifyPwdContext source;

    public ModifyPwdContext getSource() {
        return source;
    }

    public void setSource(ModifyPwdContext source) {
        this.source = source;
    }
}
