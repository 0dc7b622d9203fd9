package com.belsara.jfmember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.OrderDetailItem;

import java.util.ArrayList;

/**
 * Lists order detail rows, each shown either with its title above the detail or with its title to
 * the left, chosen per item by isUptitleItem.
 */
public class OrderDetailListAdapter extends BaseAdapter {

	Context context;
	ArrayList<OrderDetailItem> list;
	LayoutInflater inflater;

	/**
	 * The list is kept by reference, so changes to it show after notifyDataSetChanged; an empty
	 * list gives no rows.
	 */
	public OrderDetailListAdapter(Context context,
			ArrayList<OrderDetailItem> list) {
		super();
		this.context = context;
		this.list = list;

		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	 * Title-on-top and title-on-left items have their own layouts, so a recycled row is only
	 * handed back to an item of the same layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).isUptitleItem() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tvTitle;
		TextView tvDetail;
		if (convertView == null) {
			// Title-on-top items and title-on-left items use different layouts
			if(list.get(position).isUptitleItem()){
				convertView = inflater.inflate(R.layout.item_base_title_top_lv,
						null);
				tvTitle = (TextView) convertView
						.findViewById(R.id.item_base_title_top_lv_top);
				tvDetail = (TextView) convertView
						.findViewById(R.id.item_base_title_top_lv_bottom);
			}else{
				convertView = inflater.inflate(R.layout.item_base_title_left_lv, 
						null);
				tvTitle = (TextView) convertView
						.findViewById(R.id.item_base_title_left_lv_left);
				tvDetail = (TextView) convertView
						.findViewById(R.id.item_base_title_left_lv_right);
			}
		} else {
			// On reuse, the row has the layout that the current item asks for (see
			// getItemViewType), so its ids are looked up.
			if(list.get(position).isUptitleItem()){
				tvTitle = (TextView) convertView
						.findViewById(R.id.item_base_title_top_lv_top);
				tvDetail = (TextView) convertView
						.findViewById(R.id.item_base_title_top_lv_bottom);
			}else{
				tvTitle = (TextView) convertView
						.findViewById(R.id.item_base_title_left_lv_left);
				tvDetail = (TextView) convertView
						.findViewById(R.id.item_base_title_left_lv_right);
			}
		}

		tvTitle.setText(list.get(position).getTitle());
		tvDetail.setText(list.get(position).getDetail());
		return convertView;
	}

}
