/*
 * Holds one message as a title and a messages field; messages is a single String, not a
 * collection, and both are null until set.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 系统消息
 */
public class SystemMsg implements Serializable {

    private String title;
    private String messages;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
