/*
 * Extends BaseResponse with a list of SelfTestResultContext in source; setSource keeps the given
 * list by reference and accepts null.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SelfTestResultContext;

import java.util.List;

public class GetSelfTestResultResponse extends BaseResponse {
    private List<SelfTestResultContext> source;

    public List<SelfTestResultContext> getSource() {
        return source;
    }

    public void setSource(List<SelfTestResultContext> source) {
        this.source = source;
    }
}
