/*
 * Extends BaseResponse with one FoodDetailContext as source, a single object that is null until
 * set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.FoodDetailContext;

public class GetFoodDetailResponse extends BaseResponse {
    private FoodDetailContext source;

    public FoodDetailContext getSource() {
        return source;
    }

    public void setSource(FoodDetailContext source) {
        this.source = source;
    }
}
