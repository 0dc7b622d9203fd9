/*
 * Request parameters for the news list that add one int type to BaseParams; it is 0 when unset.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class NewsListToolWitnParams extends BaseParams {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
