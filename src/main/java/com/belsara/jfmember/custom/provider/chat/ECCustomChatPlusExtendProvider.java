package com.belsara.jfmember.custom.provider.chat;

import android.content.Context;

import com.belsara.jfmember.custom.provider.IBaseProvider;

/**
 * 即时通讯kit--聊天页面扩展操作自定义扩展
 */
public interface ECCustomChatPlusExtendProvider extends IBaseProvider {

    /**
     * 捕获扩展点击行为，返回false为正常发送消息(发送视频/图片/文件/名片等消息)
     *
     *
     * @param context  context
     * @param title    item title
     * @param position index
     * @return
     */
    boolean onPlusExtendedItemClick(Context context, String title, int position);

    /**
     * 自定义扩展图标资源文件
     * ps:capture video/video/custom--他们之间必须顺序key-pair
     *
     * @param context
     * @return
     */
    int[] getCustomPlusDrawableArray(Context context);

    /**
     * 自定义扩展的标题资源文件
     * ps:capture video/video/custom--他们之间必须顺序key-pair
     *
     * @param context
     * @return
     */
    String[] getCustomPlusTitleArray(Context context);

}
