/*
 * Fills a list of doctors offering services, one row per DocServiceContent in the held list.
 * getView reuses a recycled row or inflates a new one. It then writes the doctor's picture, name,
 * department, position, hospital and state text into that row.
 */
package com.belsara.jfmember.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.DocServiceContent;

import java.util.ArrayList;

public class DocServiceAdapter extends BaseAdapter {

	Context context;
	/**
	 * Held by reference; getCount and getView read it on every call, so an empty list gives no
	 * rows.
	 */
	ArrayList<DocServiceContent> list;
	LayoutInflater inflater;
	
	public DocServiceAdapter(Context context,ArrayList<DocServiceContent> list){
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
		// Only when Android passes no recycled row is a new one inflated; every view below is
		// rewritten, so a reused row keeps nothing from its earlier doctor.
		if(view==null)
			view = inflater.inflate(R.layout.item_services_doc_lv, null);
		DocServiceContent dsc = list.get(itemNum);
		ImageView iv_label = (ImageView) view.findViewById(R.id.item_services_doc_label);
		TextView tv_name = (TextView) view.findViewById(R.id.item_services_doc_name);
		TextView tv_dpt = (TextView) view.findViewById(R.id.item_services_doc_dpt);
		TextView tv_position = (TextView) view.findViewById(R.id.item_services_doc_position);
		TextView tv_hospital = (TextView) view.findViewById(R.id.item_services_doc_hospital);
		Button btn_state = (Button) view.findViewById(R.id.item_services_doc_state);
		
		// Decoded from the file path on every draw; if the file cannot be decoded the result is
		// null and the image is cleared.
		Bitmap bitmap = BitmapFactory.decodeFile(dsc.getLabelPath());
		iv_label.setImageBitmap(bitmap);
		tv_name.setText(dsc.getName());
		tv_dpt.setText(dsc.getDpt());
		tv_position.setText(dsc.getPosition());
		tv_hospital.setText(dsc.getHospital());
		// The state text is placed on a button rather than a text view.
		btn_state.setText(dsc.getState());
		return view;
	}

}
