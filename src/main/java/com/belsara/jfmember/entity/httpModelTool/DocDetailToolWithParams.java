package com.belsara.jfmember.entity.httpModelTool;

/**
 * Request params naming one doctor, for the detail and the follow toggle.
 */
public class DocDetailToolWithParams extends BaseParams {
    private int doc_id;

    public int getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(int doc_id) {
        this.doc_id = doc_id;
    }
}
