/*
 * Response holder that adds a list of YaJianKnagContext entries, kept in the source field, on top
 * of the BaseResponse fields.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.YaJianKnagContext;

import java.util.List;

public class YaJianKangListResponse extends BaseResponse {
    private List<YaJianKnagContext> source;

    public List<YaJianKnagContext> getSource() {
        return source;
    }

    public void setSource(List<YaJianKnagContext> source) {
        this.source = source;
    }
}
