/*
 * Response whose source is a list of PackNameContext entries, added to BaseResponse; the setter
 * keeps the list reference it is given and the getter returns that same reference.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.PackNameContext;

import java.util.List;

public class GetPackageListResponse extends BaseResponse {

    private List<PackNameContext> source;

    public List<PackNameContext> getSource() {
        return source;
    }

    public void setSource(List<PackNameContext> source) {
        this.source = source;
    }
}
