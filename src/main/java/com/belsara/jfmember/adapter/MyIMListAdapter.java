package com.belsara.jfmember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.MsgContainer;
import com.belsara.jfmember.method.MsgIMContent;
import com.belsara.jfmember.util.UtilTimer;

import java.util.ArrayList;

public class MyIMListAdapter extends BaseAdapter {

	Context context;
	ArrayList<MsgContainer> list;
	LayoutInflater inflater;
	
	public MyIMListAdapter(Context context,ArrayList<MsgContainer> list){
		super();
		this.context = context;
		this.list = list;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * This does not notify the list, so call notifyDataSetChanged afterwards for the new message
	 * to appear.
	 */
	public void addMsg(MsgContainer msgContainer){
		this.list.add(msgContainer);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Sent, received and time rows have their own layouts, so a recycled row is only handed back
	 * to a row of its own type (1 to 3).
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).getType() - 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch(list.get(position).getType()){
		case MsgIMContent.MSG_OF_SENDER: // sent message
			if(convertView==null)
				convertView = inflater.inflate(R.layout.item_im_lv_sender, null);
			break;
		case MsgIMContent.MSG_OF_RECEVIER: // received message
			if(convertView==null)
				convertView = inflater.inflate(R.layout.item_im_lv_receiver, null);
			break;
		case MsgIMContent.MSG_OF_TIME: // time stamp row
			if(convertView==null)
				convertView = inflater.inflate(R.layout.item_lm_lv_time, null);
			// The time layout's root must itself be a TextView, because the whole row is cast to
			// one.
			TextView tv_time = (TextView) convertView;
			tv_time.setText(UtilTimer.format(list.get(position).getTime().getTimeInMillis()));
			// Time rows return here and skip the label and bubble lookups below.
			return convertView;
		}
		
		ImageView iv_label = (ImageView) convertView.findViewById(R.id.item_im_lv_label);
		TextView tv_bubble = (TextView) convertView.findViewById(R.id.item_im_lv_bubble);
		
		// The label is kept as an ImageView that is not laid out; its image is shown in this row's
		// own ImageView.
		ImageView imgCache = list.get(position).getLabel();
		iv_label.setImageDrawable(imgCache.getDrawable());
		
		tv_bubble.setText(list.get(position).getContent());
		
		return convertView;
	}

}
