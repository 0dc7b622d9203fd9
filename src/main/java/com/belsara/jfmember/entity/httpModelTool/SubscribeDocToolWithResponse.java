/*
 * Extends BaseResponse with one SubscribeDocModel in source, a package-access field that
 * same-package code can also read directly.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SubscribeDocModel;

public class SubscribeDocToolWithResponse extends BaseResponse {
    SubscribeDocModel source;

    public SubscribeDocModel getSource() {
        return source;
    }

    public void setSource(SubscribeDocModel source) {
        this.source = source;
    }
}
