/*
 * Extends BaseResponse with one ContactListContext as source; despite the list-style class name it
 * holds a single object, not a List.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ContactListContext;

public class GetContactListResponse extends BaseResponse {
    private ContactListContext source;

    public ContactListContext getSource() {
        return source;
    }

    public void setSource(ContactListContext source) {
        this.source = source;
    }
}
