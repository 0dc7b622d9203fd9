/*
 * Serializable pair of strings, tcmtype and score, held exactly as given.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class TCMDetailContext  implements Serializable{

    private String tcmtype;
    /**
     * score is text, not a number, so comparing or adding scores needs parsing first; it reads
     * null until set.
     */
    private String score;

    public String getTcmtype() {
        return tcmtype;
    }

    public void setTcmtype(String tcmtype) {
        this.tcmtype = tcmtype;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
