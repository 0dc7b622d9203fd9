package com.belsara.jfmember.custom.provider.conversation;

import android.content.Context;

import com.belsara.jfmember.activity.chtting.model.ECConversation;
import com.belsara.jfmember.custom.provider.IBaseProvider;

/**
 * 会话页面的相关行为监听
 */
public interface ECCustomConversationListActionProvider extends IBaseProvider {

    /**
     * 会话列表右上角扩展点击处理
     * @param context
     * @return
     */
    boolean onCustomConversationListRightavigationBarClick(Context context);


    /**
     * 长按会话列表item的操作事件处理
     * @param context
     * @param conversation 长按会话实体item
     * @return
     */
    boolean onCustonConversationLongClick(Context context, ECConversation conversation);

    /**
     * 点击当前会话item操作处理
     * @param context
     * @param eConversation
     * @return
     */
    boolean onCustomConversationItemClick(Context context, ECConversation eConversation);
    /**
     * 选择长按后菜单选项条目监听
     *
     * @param context
     * @param eConversation 长按会话实体
     * @param returnId      选中的菜单item title
     * @return
     */
    boolean onCustomConversationMenuItemClick(Context context, ECConversation eConversation, int returnId);
}
