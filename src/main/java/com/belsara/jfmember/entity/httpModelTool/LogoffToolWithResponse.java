/*
 * Extends BaseResponse with one FuckContext in source, held by reference and null until setSource
 * runs.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.FuckContext;

public class LogoffToolWithResponse extends BaseResponse {
    private FuckContext source;

    public FuckContext getSource() {
        return source;
    }

    public void setSource(FuckContext source) {
        this.source = source;
    }
}
