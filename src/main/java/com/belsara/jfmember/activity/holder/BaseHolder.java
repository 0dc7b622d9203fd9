package com.belsara.jfmember.activity.holder;

/**
 * Base of the chat-row view holders handed to IChattingRow.buildChattingBaseData.
 */
public class BaseHolder {
}
