/*
 * Callback interface with a single method that receives a changed text value.
 */
package com.belsara.jfmember.db;

//自定义一个监听，监听收到消息和发送消息  更新首页界面最新消息内容
public interface OnMessageChange {
	public void onChanged(String text);
}
