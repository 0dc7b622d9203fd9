package com.belsara.jfmember.method;

/*
 * im聊天记录类型
 */
public class MsgIMContent {
	/**发送端**/
	public static final int MSG_OF_SENDER = 1;
	/**接收端**/
	public static final int MSG_OF_RECEVIER = 2;
	/**时间**/
	public static final int MSG_OF_TIME = 3;
}
