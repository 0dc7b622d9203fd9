/*
 * Extends BaseResponse with one HomeContext as source; despite the list-style name it holds a
 * single object.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.HomeContext;

public class GetHomeListResponsen extends  BaseResponse{
    private HomeContext source;

    public HomeContext getSource() {
        return source;
    }

    public void setSource(HomeContext source) {
        this.source = source;
    }
}
