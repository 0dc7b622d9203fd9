/*
 * One row of the chat list; unlike its neighbours it is not Serializable and keeps an ImageView
 * reference, so it cannot travel as a Serializable extra.
 */
package com.belsara.jfmember.entity;

import android.widget.ImageView;

import java.util.Calendar;

/**
 * 图文咨询消息列表项；type取MsgIMContent.MSG_OF_*（1发送，2接收，3时间）
 */
public class MsgContainer {

    /**
     * Which of time or content matters depends on type; nothing here enforces that, so a row may
     * carry both or neither.
     */
    private int type;
    private Calendar time;
    private ImageView label;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Calendar getTime() {
        return time;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

    public ImageView getLabel() {
        return label;
    }

    public void setLabel(ImageView label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
