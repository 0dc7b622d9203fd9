package com.belsara.jfmember.custom.provider.chat;

import com.belsara.jfmember.custom.provider.IBaseProvider;

/**
 * 即时通讯kit---聊天窗口UI自定义处理
 */

public interface ECCustomChatUIProvider extends IBaseProvider {
}
