/*
 * Parameter object holding two strings, cardno and bindOwnCard, over the member-less BaseParams.
 */
package com.belsara.jfmember.entity.httpModelTool;

public class BindMemberToolWitnParams extends BaseParams {
    private String cardno;
    /**
     * bindOwnCard is a String, not a boolean, so any text passes through unchecked; it reads null
     * until set.
     */
    private String bindOwnCard;

    public String getBindOwnCard() {
        return bindOwnCard;
    }

    public void setBindOwnCard(String bindOwnCard) {
        this.bindOwnCard = bindOwnCard;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
