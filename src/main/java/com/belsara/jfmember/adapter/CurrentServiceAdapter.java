/*
 * Fills each row of a list of current services from the held list of CurrentServiceContent items,
 * one item per row. getCount follows the list's size, and getView reuses a recycled row when given
 * one, else inflates the row layout, then looks up its child views and writes the item's fields
 * into them. The title bar, doctor picture and doctor details are set the same way for every row,
 * while the time and status cells are chosen by the item's type.
 */
package com.belsara.jfmember.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.CurrentServiceContent;

import java.util.ArrayList;

public class CurrentServiceAdapter extends BaseAdapter {

	Context context;
	/**
	 * Kept by reference, not copied, so rows read the caller's list as it stands when each row is
	 * drawn.
	 */
	ArrayList<CurrentServiceContent> list;
	LayoutInflater inflater;
	
	public CurrentServiceAdapter(Context context,ArrayList<CurrentServiceContent> list){
		super();
		this.context = context;
		this.list = list;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		// An empty list gives no rows.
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
		
		
		// Android passes a row that has scrolled out of view as view; reusing it saves inflating,
		// which is why each cell below is rewritten on every call.
		if(view==null)
			view = inflater.inflate(R.layout.item_services_current_lv, null);
		
		CurrentServiceContent csc = list.get(itemNum);
		ImageView iv_tb_icon = (ImageView) view.findViewById(R.id.item_services_current_titlebar_img);
		TextView tv_tb_title = (TextView) view.findViewById(R.id.item_services_current_titlebar_tv);
		TextView tv_tb_status = (TextView) view.findViewById(R.id.item_services_current_titlebar_statu);
		ImageView iv_doc_label = (ImageView) view.findViewById(R.id.item_services_current_doc_label);
		TextView tv_doc_name = (TextView) view.findViewById(R.id.item_services_current_doc_name);
		TextView tv_doc_dpt = (TextView) view.findViewById(R.id.item_services_current_doc_dpt);
		TextView tv_doc_position = (TextView) view.findViewById(R.id.item_services_current_doc_position);
		TextView tv_doc_hospital = (TextView) view.findViewById(R.id.item_services_current_doc_hospital);
		TextView tv_time = (TextView) view.findViewById(R.id.item_services_current_time);
		TextView tv_statu = (TextView) view.findViewById(R.id.item_services_current_statu);
		
		iv_tb_icon.setImageResource(csc.getIconId());
		tv_tb_title.setText(csc.getTitle());
		tv_tb_status.setText(csc.getState());
		
		// The doctor picture is read from a file path on every draw; if the file cannot be
		// decoded, decodeFile returns null and setImageBitmap clears the image left by a recycled
		// row.
		Bitmap bitmap = BitmapFactory.decodeFile(csc.getLabelPath());
		iv_doc_label.setImageBitmap(bitmap);
		tv_doc_name.setText(csc.getName());
		tv_doc_dpt.setText(csc.getDpt());
		tv_doc_position.setText(csc.getPosition());
		tv_doc_hospital.setText(csc.getHospital());
		
		// The time and status cells depend on the row type. Package rows show the time and hide
		// the status, phone rows show both, and picture rows show only the status.
		// A recycled row may have had either cell hidden, so each shown cell is made visible.
		if(csc.getType()==CurrentServiceContent.TYPE_OF_PACKAGE){
			tv_time.setVisibility(View.VISIBLE);
			tv_time.setText(csc.getTime());
			tv_statu.setVisibility(View.GONE);
		}
			
		// The three type checks are separate ifs; a type matching none of the constants changes
		// neither the time nor the status cell.
		if(csc.getType()==CurrentServiceContent.TYPE_OF_PHONE){
			tv_time.setVisibility(View.VISIBLE);
			tv_time.setText(csc.getTime());
			tv_statu.setVisibility(View.VISIBLE);
			tv_statu.setText(csc.getStatus());
		}
			
		if(csc.getType()==CurrentServiceContent.TYPE_OF_PIC){
			tv_time.setVisibility(View.GONE);
			tv_statu.setVisibility(View.VISIBLE);
			tv_statu.setText(csc.getStatus());
		}
		return view;
	}

}
