package com.belsara.jfmember.custom.provider.conversation;

import android.support.v4.app.Fragment;

import com.belsara.jfmember.activity.chtting.model.ECConversation;
import com.belsara.jfmember.custom.provider.IBaseProvider;

import java.util.List;

/**
 * 会话列表item长按动作自定义内容处理
 */
public interface ECCustomConversationListUIProvider extends IBaseProvider {

    /**
     * 长按会话列表item弹框内容自定义
     *
     * @param fragment         当前宿主
     * @param eConversation 长按的会话实体
     * @return
     */
    List<String> getCustomConversationItemLongClickMenu(Fragment fragment, ECConversation eConversation);


}
