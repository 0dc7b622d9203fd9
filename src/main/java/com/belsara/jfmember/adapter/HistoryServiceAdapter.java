/*
 * Fills a list of past services, one row per HistoryServiceContent, each row showing an icon taken
 * from a drawable resource id and a title. getView reuses or inflates the row, then finds the icon
 * and title inside an inner container view.
 */
package com.belsara.jfmember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.HistoryServiceContent;

import java.util.ArrayList;

public class HistoryServiceAdapter extends BaseAdapter {

	Context context;
	ArrayList<HistoryServiceContent> list;
	LayoutInflater inflater;
	
	public HistoryServiceAdapter(Context context,ArrayList<HistoryServiceContent> list){
		super();
		this.context = context;
		this.list = list;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int itemNum, View view, ViewGroup viewgroup) {
		if(view==null)
			view = inflater.inflate(R.layout.item_services_history_lv, null);
		HistoryServiceContent hsc = list.get(itemNum);
		// The icon and title are searched for inside this container rather than across the whole
		// row.
		View view_inner = view.findViewById(R.id.item_services_history_lv_inner);
		ImageView iv_label = (ImageView) view_inner.findViewById(R.id.about_me_lv_item_icon);
		TextView tv_title = (TextView) view_inner.findViewById(R.id.about_me_lv_item_title);
		
		// getLabelId must give a drawable resource id; setImageResource loads it on every draw,
		// replacing the icon of a recycled row.
		iv_label.setImageResource(hsc.getLabelId());
		tv_title.setText(hsc.getTitle());
				
		return view;
	}

}
