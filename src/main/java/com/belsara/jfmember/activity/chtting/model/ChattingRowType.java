package com.belsara.jfmember.activity.chtting.model;

/**
 * Row types of the chat list, one per message type and direction.
 */
public enum ChattingRowType {

    DESCRIPTION_ROW_RECEIVED(1),
    DESCRIPTION_ROW_TRANSMIT(2),
    VOICE_ROW_RECEIVED(3),
    FILE_ROW_RECEIVED(4),
    IMAGE_ROW_RECEIVED(5),
    VOICE_ROW_TRANSMIT(6),
    FILE_ROW_TRANSMIT(7),
    IMAGE_ROW_TRANSMIT(8);

    private final Integer mId;

    ChattingRowType(Integer id) {
        mId = id;
    }

    public Integer getId() {
        return mId;
    }
}
