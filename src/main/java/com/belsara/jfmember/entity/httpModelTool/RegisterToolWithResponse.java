/*
 * Extends BaseResponse with one RegisterModel in source, stored by setSource and returned
 * unchanged by getSource.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.RegisterModel;

public class RegisterToolWithResponse extends BaseResponse {
    private RegisterModel source;

    public RegisterModel getSource() {
        return source;
    }

    public void setSource(RegisterModel source) {
        this.source = source;
    }
}
