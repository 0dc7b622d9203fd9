/*
 * Serializable holder for one boolean flag, patn_sub_doc, set and read through its getter and
 * setter; it starts as false.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class SubscribeDocModel implements Serializable {

    /**
     * Explicit serialVersionUID, so stored copies stay readable while it remains 1L.
     */
    private static final long serialVersionUID = 1L;
    private boolean patn_sub_doc;

    public boolean isPatn_sub_doc() {
        return patn_sub_doc;
    }

    public void setPatn_sub_doc(boolean patn_sub_doc) {
        this.patn_sub_doc = patn_sub_doc;
    }
}
