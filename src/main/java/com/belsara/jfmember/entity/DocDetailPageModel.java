/*
 * Serializable wrapper pairing one DocDetailModel with a separate patn_sub_doc flag.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class DocDetailPageModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private DocDetailModel doc;
    /**
     * Defaults to false until set; it lives outside doc, so replacing doc through setDoc leaves it
     * unchanged.
     */
    private boolean patn_sub_doc;

    public DocDetailModel getDoc() {
        return doc;
    }

    public void setDoc(DocDetailModel doc) {
        this.doc = doc;
    }

    public boolean isPatn_sub_doc() {
        return patn_sub_doc;
    }

    public void setPatn_sub_doc(boolean patn_sub_doc) {
        this.patn_sub_doc = patn_sub_doc;
    }
}
