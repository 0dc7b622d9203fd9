/*
 * Extends BaseResponse with one ShanshiDailyContext in source, stored and returned by reference
 * through setSource and getSource.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.ShanshiDailyContext;

public class GetShanshiDailyResponse extends BaseResponse {
    private ShanshiDailyContext source;

    public ShanshiDailyContext getSource() {
        return source;
    }

    public void setSource(ShanshiDailyContext source) {
        this.source = source;
    }
}
