/*
 * Extends BaseResponse with a list of SearchDocModel in source; the field has package access, so
 * code in the same package can read or replace it without setSource.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SearchDocModel;

import java.util.List;

public class SearchDocToolWithResponse extends BaseResponse {
    List<SearchDocModel> source;

    public List<SearchDocModel> getSource() {
        return source;
    }

    public void setSource(List<SearchDocModel> source) {
        this.source = source;
    }
}
