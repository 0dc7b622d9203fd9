/*
 * Lists a doctor's patient evaluations, one row per DoctorEvalsModel in the held list. getView
 * reuses or inflates the row, then writes the time, patient name, evaluation text and star rating.
 * It then picks a small icon from the service type text.
 */
package com.belsara.jfmember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.DoctorEvalsModel;

import java.util.ArrayList;

public class DocDetailServiceLvAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference; the row count is its size, so an empty list shows no rows.
	 */
	private ArrayList<DoctorEvalsModel> list;
	
	public DocDetailServiceLvAdapter(Context context,ArrayList<DoctorEvalsModel> list) {
		super();
		this.context = context;
		this.list = list;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() 
		{return list.size();}

	@Override
	public Object getItem(int position) 
		{return null;}

	@Override
	public long getItemId(int position) 
		{return 0;}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null) 
			convertView = inflater.inflate(R.layout.item_doc_detail_lv, null);
		
		TextView time = (TextView) convertView.findViewById(R.id.item_doc_detail_lv_time);
		ImageView img = (ImageView) convertView.findViewById(R.id.item_doc_detail_lv_img);
		TextView name = (TextView) convertView.findViewById(R.id.item_doc_detail_lv_name);
		TextView eva = (TextView) convertView.findViewById(R.id.item_doc_detail_lv_eva);
		RatingBar ratingbar = (RatingBar) convertView.findViewById(R.id.item_doc_detail_lv_rating);
		ImageView type = (ImageView) convertView.findViewById(R.id.item_doc_detail_lv_type);
		
		DoctorEvalsModel dem = list.get(position);
		
		time.setText(dem.getCreate_time());
		name.setText(dem.getPatn_name());
		eva.setText(dem.getEval_detail());
		// The star value is cast to float before halving, so a value of 7 gives 3.5 stars rather
		// than the 3 that integer division would give.
		ratingbar.setRating((float)dem.getEval_star()/2);
		
		// Checked in order, so a type containing both 图文 and 电话 gets the question icon; any other
		// type clears the icon so a recycled row does not keep the previous one.
		if(dem.getServ_type().contains("图文"))
			type.setImageResource(R.drawable.base_question_small);
		else if(dem.getServ_type().contains("电话"))
			type.setImageResource(R.drawable.base_phone_small);
		else
			type.setImageDrawable(null);
		
		return convertView;
	}

}
