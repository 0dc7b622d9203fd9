/*
 * Extends BaseResponse with source, a list of PackageDetailContext entries; the setter keeps the
 * given reference, and it reads null before any set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.PackageDetailContext;

import java.util.List;

public class GetPackDetailResponse extends BaseResponse {
    private List<PackageDetailContext> source;

    public List<PackageDetailContext> getSource() {
        return source;
    }

    public void setSource(List<PackageDetailContext> source) {
        this.source = source;
    }
}
