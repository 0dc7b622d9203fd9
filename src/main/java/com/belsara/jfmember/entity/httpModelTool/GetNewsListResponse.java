/*
 * Extends BaseResponse with source, a list of NewsContext items; the stored list is shared with
 * whoever passed it in.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.NewsContext;

import java.util.List;

//资讯请求
public class GetNewsListResponse extends BaseResponse {
    private List<NewsContext> source;

    public List<NewsContext> getSource() {
        return source;
    }

    public void setSource(List<NewsContext> source) {
        this.source = source;
    }
}
