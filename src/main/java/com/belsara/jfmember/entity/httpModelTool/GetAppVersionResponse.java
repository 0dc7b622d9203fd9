/*
 * Response that adds one AppVersionContext, named source, to whatever BaseResponse holds, set and
 * read through plain accessors.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.AppVersionContext;

public class GetAppVersionResponse extends BaseResponse {

    private AppVersionContext source;

    public AppVersionContext getSource() {
        return source;
    }

    public void setSource(AppVersionContext source) {
        this.source = source;
    }
}
