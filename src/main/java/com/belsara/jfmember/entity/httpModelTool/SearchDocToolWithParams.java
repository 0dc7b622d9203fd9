package com.belsara.jfmember.entity.httpModelTool;

/**
 * Request params of the doctor search: the keyword typed or passed in.
 */
public class SearchDocToolWithParams extends BaseParams {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
