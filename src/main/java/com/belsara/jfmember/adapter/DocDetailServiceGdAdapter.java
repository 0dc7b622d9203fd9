/*
 * Backs a five-cell grid of one doctor's consultation services. getCount is fixed at five and
 * getView fills the cell at each position from a switch. Text, phone and video consultation are
 * labelled free, consultation package and booking get the other label, and each icon is the
 * enabled or disabled drawable according to the doctor's matching flag.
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

public class DocDetailServiceGdAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Fixed number of cells; positions run 0 to 4, so each one has a case in the switch.
	 */
	private int size = 5;
	private SearchDocModel docModel;
	
	public DocDetailServiceGdAdapter(Context context,SearchDocModel docModel){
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
		// Cells are recycled between positions; every case rewrites all three views, so a reused
		// cell shows nothing of its earlier slot.
		if(convertView==null) 
			convertView = inflater.inflate(R.layout.item_doc_detail_gv, null);
		
		ImageView img = (ImageView) convertView.findViewById(R.id.item_doc_detail_img);
		TextView name = (TextView) convertView.findViewById(R.id.item_doc_detail_name);
		TextView tv = (TextView) convertView.findViewById(R.id.item_doc_detail_tv);
		
		// There is no default case; positions outside 0 to 4 do not arrive while getCount returns
		// five.
		switch(position){
		case 0:
			// Only the icon depends on the doctor's flag; the name and label below are set the
			// same way whether the service is on or off.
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
