package com.belsara.jfmember.activity.chtting.model;

/**
 * One conversation of the chat list, shown as a ConversationItem row.
 */
public class ECConversation extends ConversationItem {
}
