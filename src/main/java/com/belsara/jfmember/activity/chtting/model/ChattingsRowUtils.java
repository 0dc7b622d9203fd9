/*
 * Two static helpers map message types from the messaging SDK to app integers. One gives a fixed
 * number per type. The other picks a chat row id from the type and the direction together. Text,
 * voice, file and image are the only types mapped; any other type yields 0 or -1.
 */
package com.belsara.jfmember.activity.chtting.model;

import com.yuntongxun.ecsdk.ECMessage;

public class ChattingsRowUtils {

    /**
     * 获取 消息类型 定义在 ECMessage
     * @param type 类型 对应 ECMessage
     * @return 自定义类型
     */
    public static int getChattingMessageType(ECMessage.Type type) {
        // Example: VOICE yields 60 and IMAGE yields 200. An unlisted or null type passes every
        // check and falls through to 0.
        if(type == ECMessage.Type.TXT) return 2000;
        if(type == ECMessage.Type.VOICE) return 60;
        if(type == ECMessage.Type.FILE) return 1024;
        if(type == ECMessage.Type.IMAGE) return 200;
        return 0;
    }

    /**
     * iMessage must not be null, since getType is called on it first.
     */
    public static Integer getMessageRowType(ECMessage iMessage) {
        ECMessage.Type type = iMessage.getType();
        ECMessage.Direction direction =iMessage.getDirection();
        if(type == ECMessage.Type.TXT) {
            // Only RECEIVE picks the received row; any other direction, including null, picks the
            // transmit row.
            return direction == ECMessage.Direction.RECEIVE
                    ? ChattingRowType.DESCRIPTION_ROW_RECEIVED.getId()
                    : ChattingRowType.DESCRIPTION_ROW_TRANSMIT.getId();
        }
        if(type == ECMessage.Type.VOICE) {
            return direction == ECMessage.Direction.RECEIVE
                    ? ChattingRowType.VOICE_ROW_RECEIVED.getId()
                    : ChattingRowType.VOICE_ROW_TRANSMIT.getId();
        }
        if(type == ECMessage.Type.FILE) {
            return direction == ECMessage.Direction.RECEIVE
                    ? ChattingRowType.FILE_ROW_RECEIVED.getId()
                    : ChattingRowType.FILE_ROW_TRANSMIT.getId();
        }
        if(type == ECMessage.Type.IMAGE) {
            return direction == ECMessage.Direction.RECEIVE
                    ? ChattingRowType.IMAGE_ROW_RECEIVED.getId()
                    : ChattingRowType.IMAGE_ROW_TRANSMIT.getId();
        }
        // A type with no row mapping gets -1, which is not taken from ChattingRowType.
        return -1;
    }
}
