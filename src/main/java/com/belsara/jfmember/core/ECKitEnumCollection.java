package com.belsara.jfmember.core;

/**
 * 即时通讯kit相关枚举内容
 */
public class ECKitEnumCollection {
    /**
     * 聊天类型支持:
     * Single*一对一
     * Group*多人群组
     */
    public enum ECKitConversationType{
        /**
         * Reordering these constants changes each one's ordinal(), which any code keyed on
         * ordinals would see.
         */
        Single,//单聊
        Group//群聊
    }
}
