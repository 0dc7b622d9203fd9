package com.belsara.jfmember.custom.provider.chat;

import android.content.Context;

import com.belsara.jfmember.custom.provider.IBaseProvider;
import com.yuntongxun.ecsdk.ECMessage;

/**
 * 即时通讯的聊天页面中自定义行为提供者，如UI行为等控制
 */
public interface ECCustomChatActionProvider extends IBaseProvider {
    /**
     * 当聊天页面右上角点击监听
     *
     * @param context
     * @param recipient
     * @return
     */
    boolean onRightavigationBarClick(Context context, String recipient);

    /**
     * 长按消息操作行为
     *
     * @param context
     * @param message
     * @return
     */
    boolean onCustomChatMessageItemLongClick(Context context, ECMessage message);

    /**
     * 当消息[发送或者接收]显示头像监听
     *
     * @param context
     * @param message
     * @return
     */
    boolean onMessagePortRaitClick(Context context, ECMessage message);
}
