/*
 * Extends BaseResponse with one updateStateContext in source, the same type that
 * UpdateQuestResponse carries.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.updateStateContext;

public class UpdateYaJianKangResponse extends BaseResponse {
    private updateStateContext source;

    public updateStateContext getSource() {
        return source;
    }

    public void setSource(updateStateContext source) {
        this.source = source;
    }
}
