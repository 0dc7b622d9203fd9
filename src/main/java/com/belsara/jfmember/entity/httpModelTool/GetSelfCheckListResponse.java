/*
 * Extends BaseResponse with a list of SelfCheckTitle in source, null until setSource stores a
 * list, which is kept by reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.SelfCheckTitle;

import java.util.List;

public class GetSelfCheckListResponse extends BaseResponse {
    private List<SelfCheckTitle> source;

    public List<SelfCheckTitle> getSource() {
        return source;
    }

    public void setSource(List<SelfCheckTitle> source) {
        this.source = source;
    }
}
