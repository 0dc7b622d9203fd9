package com.belsara.jfmember.activity.chtting.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belsara.jfmember.activity.holder.BaseHolder;
import com.yuntongxun.ecsdk.ECMessage;

/**
 * 构造聊天数据 接口
 *
 */
public interface IChattingRow {

    /**
     * 拿到界面对象
     * @param in 加载的布局引用
     * @param parent 父视图
     * @return 视图对象
     */
    View buildChatView(LayoutInflater in, View parent);

    /**
     * 填充组件数据
     * @param holder BaseHolder 持有者
     */
    void buildChattingBaseData(Context context, BaseHolder holder, ECMessage iMessage, int position);

    /**
     * @return int 获取自定用Type
     */
    int getChatViewType();
}
