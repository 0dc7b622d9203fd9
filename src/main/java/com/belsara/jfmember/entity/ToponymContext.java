/*
 * Serializable row of three strings: id, toponym and seq.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class ToponymContext implements Serializable {

    private String id;
    private String toponym;
    /**
     * seq is text, so sorting on it is lexical unless it is parsed first: "10" sorts before "9".
     */
    private String seq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToponym() {
        return toponym;
    }

    public void setToponym(String toponym) {
        this.toponym = toponym;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
