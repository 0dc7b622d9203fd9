/*
 * Extends BaseResponse with one PersonalInfoContext as source, a single object, not a list, and
 * null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.PersonalInfoContext;

public class GetPersonalInfoResponse extends BaseResponse {
    private PersonalInfoContext source;

    public PersonalInfoContext getSource() {
        return source;
    }

    public void setSource(PersonalInfoContext source) {
        this.source = source;
    }
}
