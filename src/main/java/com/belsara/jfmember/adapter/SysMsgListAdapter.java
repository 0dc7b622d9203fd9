/*
 * Lists system messages, one row per SystemMsg in the list given to the constructor, showing each
 * message's title and text in a single recycled row layout.
 */
package com.belsara.jfmember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.SystemMsg;

import java.util.ArrayList;
import java.util.Date;

public class SysMsgListAdapter extends BaseAdapter {

	private static Date mark;
	Context context;
	/**
	 * The empty list is replaced by the constructor argument, so the adapter reads the caller's
	 * list directly rather than a copy.
	 */
	ArrayList<SystemMsg> msgs = new ArrayList<SystemMsg>();
	LayoutInflater inflater;

	public SysMsgListAdapter(Context context, ArrayList<SystemMsg> msgs) {
		super();
		this.context = context;
		this.msgs = msgs;
	}

	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With one view type, any recycled row already has the message layout and only needs its
		// two texts reset.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_system_msg_lv, null);
		}

		TextView title = (TextView) convertView.findViewById(R.id.item_system_msg_title);
		TextView messagses = (TextView) convertView.findViewById(R.id.item_system_msg_messages);

	title.setText(msgs.get(position).getTitle());
	messagses.setText(msgs.get(position).getMessages());
		
		return convertView;
	}
}
