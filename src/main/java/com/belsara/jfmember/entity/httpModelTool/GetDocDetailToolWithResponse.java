/*
 * Extends BaseResponse with one DocDetailPageModel as source.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.DocDetailPageModel;

//医生详情（返回）
public class GetDocDetailToolWithResponse  extends BaseResponse{
    /**
     * Package-private, unlike the private source fields nearby, so code in the same package can
     * read or assign it without the accessors.
     */
    DocDetailPageModel source;

    public DocDetailPageModel getSource() {
        return source;
    }

    public void setSource(DocDetailPageModel source) {
        this.source = source;
    }
}
