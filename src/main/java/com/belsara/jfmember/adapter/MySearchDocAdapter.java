/*
 * Shows doctor search results, one row per SearchDocModel in the held list. getView reuses a
 * recycled row or inflates the search item layout, then writes hospital, name, title, department
 * and lowest price text. It then sets five small service icons, each picked as enabled or disabled
 * from the doctor's matching flag. Because every text and icon is set on each call, a recycled row
 * carries nothing over from the doctor it showed before.
 */
package com.belsara.jfmember.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.SearchDocModel;

import java.util.ArrayList;

public class MySearchDocAdapter extends BaseAdapter {

	Context context;
	/**
	 * Held by reference; the row count is its size, so an empty list shows no rows.
	 */
	ArrayList<SearchDocModel> list;
	LayoutInflater inflater;
	
	public MySearchDocAdapter(Context context,ArrayList<SearchDocModel> list){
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

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Android hands back a row that scrolled off as convertView; only when none is given is a
		// new one inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_item, null);
		}
		
		SearchDocModel sd = list.get(position);
		
		TextView hosp_name = (TextView) convertView.findViewById(R.id.search_item_hospital);
		TextView doc_name = (TextView) convertView.findViewById(R.id.search_item_name);
		TextView title = (TextView) convertView.findViewById(R.id.search_item_position);
		TextView department = (TextView) convertView.findViewById(R.id.search_item_dpt);
		TextView lowest_price = (TextView) convertView.findViewById(R.id.search_item_money);
		ImageView txt_consult_ind = (ImageView) convertView.findViewById(R.id.search_item_icon_question);
		ImageView pho_consult_ind = (ImageView) convertView.findViewById(R.id.search_item_icon_phone);
		ImageView video_consult_ind = (ImageView) convertView.findViewById(R.id.search_item_icon_video);
		ImageView consult_pack_ind = (ImageView) convertView.findViewById(R.id.search_item_icon_note);
		ImageView resv_plus_ind = (ImageView) convertView.findViewById(R.id.search_item_icon_calendar);

		hosp_name.setText(sd.getHosp_name());
		doc_name.setText(sd.getDoc_name());
		title.setText(sd.getTitle());
		department.setText(sd.getDepartment());	
		// A fixed suffix is appended to the price, so a lowest price of 50 shows as 50元起.
		lowest_price.setText(sd.getLowest_price()+"元起");
		
		// Each of the five icons has both an enabled and a disabled drawable, and one of them is
		// always set, which keeps recycled rows correct.
		if(sd.isTxt_consult_ind()) txt_consult_ind.setImageResource(R.drawable.base_question_small);
		else txt_consult_ind.setImageResource(R.drawable.base_question_small_disable);
		 
		if(sd.isPho_consult_ind()) pho_consult_ind.setImageResource(R.drawable.base_phone_small);
		else pho_consult_ind.setImageResource(R.drawable.base_phone_small_disable);
		
		if(sd.isVideo_consult_ind()) video_consult_ind.setImageResource(R.drawable.base_video_small);
		else video_consult_ind.setImageResource(R.drawable.base_video_small_disable);
		 
		if(sd.isConsult_pack_ind()) consult_pack_ind.setImageResource(R.drawable.base_note_small);
		else consult_pack_ind.setImageResource(R.drawable.base_note_small_disable);
		
		if(sd.isResv_plus_ind()) resv_plus_ind.setImageResource(R.drawable.base_calendar_small);
		else resv_plus_ind.setImageResource(R.drawable.base_calendar_small_disable);
		
	    return convertView;
	}

}
