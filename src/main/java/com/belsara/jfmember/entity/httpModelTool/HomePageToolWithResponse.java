/*
 * Extends BaseResponse with a single HomePageModel in source; getSource returns null before
 * setSource is called.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.HomePageModel;

public class HomePageToolWithResponse extends BaseResponse {
    private HomePageModel source;

    public HomePageModel getSource() {
        return source;
    }

    public void setSource(HomePageModel source) {
        this.source = source;
    }
}
