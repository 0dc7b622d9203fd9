/*
 * Shows a fixed ten-row form in which every label, hint and icon is hard-coded per position; the
 * adapter holds no data of its own. getView switches on the position: row 0 inflates the radio
 * layout and sets its title, and rows 1 to 9 inflate the shared normal layout and fill its name,
 * hint and entry arrow. Because getItemViewType splits row 0 from the rest, a recycled view handed
 * to getView always has the layout its case expects, and for rows 1 to 9 it carries a ViewHolder
 * in its tag.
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

public class RecordDetailAdapter extends BaseAdapter {
	/**
	 * Fixed row count returned by getCount. Each position from 0 to 9 has its own case in getView,
	 * so a larger count without new cases sends the extra rows to the default branch, which
	 * returns convertView unchanged (null when nothing is recycled).
	 */
	private static int num_item = 10;
	private Context context;
	/**
	 * Fetched again from the context at the start of every getView call rather than once in the
	 * constructor.
	 */
	private LayoutInflater inflater;

	public RecordDetailAdapter(Context con) {
		context = con;
	}

	@Override
	public int getCount() {
		return num_item;
	}

	/**
	 * Rows are identified only by their position, so no item object or id is exposed.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Row 0 uses the radio layout and rows 1 to 9 the normal one, so a recycled row is only handed
	 * back to a row of the same layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		switch (position) {
		// Row 0 keeps no ViewHolder: only position 0 has view type 0, so a recycled view here is
		// always the radio layout, and its title view is looked up directly.
		case 0:
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_radio,
						null);
			}
			TextView tv_title_lv = ((TextView) convertView.findViewById(R.id.detail_lv_item_tv));
			tv_title_lv.setText("就诊类型");
			break;

		case 1:
			ViewHolder vh_1;
			// A newly inflated normal row gets an empty ViewHolder as its tag; a recycled one
			// already carries the holder that an earlier row from 1 to 9 stored.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_1 = new ViewHolder();
				convertView.setTag(vh_1);
			} else {
				vh_1 = (ViewHolder) convertView.getTag();
			}
			// The holder's views are looked up again on every call, not only when the holder is
			// created, so the holder just keeps the latest references.
			vh_1.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_1.isRequired = (TextView) convertView.findViewById(R.id.detail_lv_item_ismust);
			vh_1.name.setText("就诊医院");
			vh_1.isRequired.setText("必填");
			// Rows 1 to 3 color their hint with the base_green color resource; rows 4 to 9 set no
			// color.
			vh_1.isRequired.setTextColor(context.getResources().getColor(R.color.base_green));
			break;
		case 2:
			ViewHolder vh_2;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_2 = new ViewHolder();
				convertView.setTag(vh_2);
			} else {
				vh_2 = (ViewHolder) convertView.getTag();
			}
			vh_2.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_2.isRequired = (TextView) convertView.findViewById(R.id.detail_lv_item_ismust);
			vh_2.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_2.name.setText("就诊时间");
			vh_2.isRequired.setText("必选");
			vh_2.isRequired.setTextColor(context.getResources().getColor(R.color.base_green));
			vh_2.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 3:
			ViewHolder vh_3;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_3 = new ViewHolder();
				convertView.setTag(vh_3);
			} else {
				vh_3 = (ViewHolder) convertView.getTag();
			}
			vh_3.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_3.isRequired = (TextView) convertView.findViewById(R.id.detail_lv_item_ismust);
			vh_3.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_3.name.setText("科室");
			vh_3.isRequired.setText("必选");
			vh_3.isRequired.setTextColor(context.getResources().getColor(R.color.base_green));
			vh_3.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 4:
			ViewHolder vh_4;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_4 = new ViewHolder();
				convertView.setTag(vh_4);
			} else {
				vh_4 = (ViewHolder) convertView.getTag();
			}
			vh_4.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_4.isRequired = (TextView) convertView.findViewById(R.id.detail_lv_item_ismust);
			// Row 4 sets only the name and hint text and assigns no entry image.
			vh_4.name.setText("医生姓名");
			vh_4.isRequired.setText("非必填");
			break;
		case 5:
			ViewHolder vh_5;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_5 = new ViewHolder();
				convertView.setTag(vh_5);
			} else {
				vh_5 = (ViewHolder) convertView.getTag();
			}
			// Rows 5 to 9 clear the required text, which a recycled row 1 to 4 may still show, and
			// set the name and the entry image.
			((TextView) convertView.findViewById(R.id.detail_lv_item_ismust)).setText("");
			vh_5.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_5.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_5.name.setText("病情主诉");
			vh_5.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 6:
			ViewHolder vh_6;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_6 = new ViewHolder();
				convertView.setTag(vh_6);
			} else {
				vh_6 = (ViewHolder) convertView.getTag();
			}
			((TextView) convertView.findViewById(R.id.detail_lv_item_ismust)).setText("");
			vh_6.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_6.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_6.name.setText("医生诊断");
			vh_6.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 7:
			ViewHolder vh_7;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_7 = new ViewHolder();
				convertView.setTag(vh_7);
			} else {
				vh_7 = (ViewHolder) convertView.getTag();
			}
			((TextView) convertView.findViewById(R.id.detail_lv_item_ismust)).setText("");
			vh_7.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_7.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_7.name.setText("医嘱");
			vh_7.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 8:
			ViewHolder vh_8;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_8 = new ViewHolder();
				convertView.setTag(vh_8);
			} else {
				vh_8 = (ViewHolder) convertView.getTag();
			}
			((TextView) convertView.findViewById(R.id.detail_lv_item_ismust)).setText("");
			vh_8.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_8.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_8.name.setText("检查检验");
			vh_8.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		case 9:
			ViewHolder vh_9;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.detail_lv_item_normal, null);
				vh_9 = new ViewHolder();
				convertView.setTag(vh_9);
			} else {
				vh_9 = (ViewHolder) convertView.getTag();
			}
			((TextView) convertView.findViewById(R.id.detail_lv_item_ismust)).setText("");
			vh_9.name = (TextView) convertView.findViewById(R.id.detail_lv_item_name);
			vh_9.fillMore = (ImageView) convertView.findViewById(R.id.detail_lv_item_entry);
			vh_9.name.setText("用药及处方");
			vh_9.fillMore.setImageResource(R.drawable.base_entry_right);
			break;
		// Not reached while getCount returns 10, since positions then run from 0 to 9.
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Per-row cache of the normal layout's views, stored as the row view's tag and filled in
	 * getView. Rows 1 and 4 never assign fillMore.
	 */
	public class ViewHolder {
		TextView name;
		TextView isRequired;// 是否为必填
		ImageView fillMore;// 需要填写更多信息
	}
}
