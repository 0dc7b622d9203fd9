/*
 * Shows a fixed grid of five consultation services for one doctor, one cell per position. getCount
 * always reports five, and getView maps positions 0 to 4 to the text, phone, video, package and
 * booking slots. The doctor's flag for each service picks the enabled or the disabled icon, while
 * the slot's name and label text stay the same whatever the flag.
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

public class DocDetailServiceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Count of slots, matching the five cases of the switch in getView.
	 */
	private int size = 5;
	/**
	 * The doctor whose service flags decide each icon; getView reads it on every draw rather than
	 * caching the flags.
	 */
	private SearchDocModel docModel;
	
	public DocDetailServiceAdapter(Context context,SearchDocModel docModel){
		this.context = context;
		this.docModel = docModel;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() 
		{return size;}

	@Override
	public Object getItem(int position) 
		{return null;}

	@Override
	public long getItemId(int position) 
		{return 0;}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused for any position; since each case sets the icon, name and
		// label, nothing from the earlier slot remains.
		if(convertView==null) 
			convertView = inflater.inflate(R.layout.item_doc_detail_gv, null);
		
		ImageView img = (ImageView) convertView.findViewById(R.id.item_doc_detail_img);
		TextView name = (TextView) convertView.findViewById(R.id.item_doc_detail_name);
		TextView tv = (TextView) convertView.findViewById(R.id.item_doc_detail_tv);
		
		// Each slot takes the enabled or disabled icon from its own indicator; slots 0 to 2 are
		// labelled free.
		switch(position){
		case 0:
			if(docModel.isTxt_consult_ind())
				img.setImageResource(R.drawable.base_question_big);
			else
				img.setImageResource(R.drawable.base_question_big_disable);
			name.setText("图文咨询");
			tv.setText("免费");
			break;
		case 1:
			if(docModel.isPho_consult_ind())
				img.setImageResource(R.drawable.base_phone_big);
			else
				img.setImageResource(R.drawable.base_phone_big_disable);
			name.setText("电话咨询");
			tv.setText("免费");
			break;
		case 2:
			if(docModel.isVideo_consult_ind())
				img.setImageResource(R.drawable.base_web_cam_big);
			else
				img.setImageResource(R.drawable.base_web_cam_big_disable);
			name.setText("视频咨询");
			tv.setText("免费");
			break;
		case 3:
			if(docModel.isConsult_pack_ind())
				img.setImageResource(R.drawable.base_note_big);
			else
				img.setImageResource(R.drawable.base_note_big_disable);
			name.setText("咨询套餐");
			// Slots 3 and 4 carry this label instead of the free label used by slots 0 to 2.
			tv.setText("未开通");
			break;
		case 4:
			if(docModel.isResv_plus_ind())
				img.setImageResource(R.drawable.base_calendar_big);
			else
				img.setImageResource(R.drawable.base_calendar_big_disable);
			name.setText("预约挂号");
			tv.setText("未开通");
			break;
		}
		
		return convertView;
	}

}
