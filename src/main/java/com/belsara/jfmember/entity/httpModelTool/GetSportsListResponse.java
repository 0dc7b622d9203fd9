/*
 * Extends BaseResponse with one SportsListContext, not a list, in source; it reads null until
 * setSource is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SportsListContext;

public class GetSportsListResponse extends BaseResponse {
    private SportsListContext source;

    public SportsListContext getSource() {
        return source;
    }

    public void setSource(SportsListContext source) {
        this.source = source;
    }
}
