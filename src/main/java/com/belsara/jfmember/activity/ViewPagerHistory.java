/*
 * Builds one page for a view pager: the constructor inflates a list layout, fills it with four
 * sample history-service entries and attaches an adapter. The pager controller then reads the
 * finished view through getView and a fixed title through getTitle. No state changes after
 * construction, and onshow does nothing.
 */
package com.belsara.jfmember.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.adapter.HistoryServiceAdapter;
import com.belsara.jfmember.entity.HistoryServiceContent;
import com.belsara.jfmember.entity.MyFragmentViewPagerCotroller;

import java.util.ArrayList;

public class ViewPagerHistory extends MyFragmentViewPagerCotroller
{

	/**
	 * Static, so every instance returns the same title from getTitle.
	 */
	private static String title = "历史服务";
	
	private View view;
	private Activity mActivity;
	private ListView listView;
	private HistoryServiceAdapter lv_adapter;
	
	/**
	 * Filled by loadData; the adapter receives this same list object.
	 */
	private ArrayList<HistoryServiceContent> lv_list = new ArrayList<>();
	
	public ViewPagerHistory(Activity activity)
	{
		super(activity);
		mActivity = activity;
		// Inflated with a null parent; the pager decides how the returned view is attached.
		view = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_services,null);
		listView =(ListView)view.findViewById(R.id.viewpager_services_lv);
		lv_adapter = new HistoryServiceAdapter(mActivity,loadData());
		listView.setAdapter(lv_adapter);
		
		
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) 
			{
			}
		});
	}
	@Override
	public View getView() 
	{
		return view;
	}

	@Override
	public String getTitle() 
	{
		return title;
	}

	
	
	/**
	 * 模拟数据，告诉adapter去用哪个 view
	 * @return
	 */
	private ArrayList<HistoryServiceContent> loadData()
	{
		// Each entry carries only a type constant, which the adapter uses to choose the row view,
		// one row per type.
		lv_list.add(new HistoryServiceContent(HistoryServiceContent.TYPE_OF_PIC));
		lv_list.add(new HistoryServiceContent(HistoryServiceContent.TYPE_OF_PHONE));
		lv_list.add(new HistoryServiceContent(HistoryServiceContent.TYPE_OF_PACKAGE));
		lv_list.add(new HistoryServiceContent(HistoryServiceContent.TYPE_OF_REGISTER));
		
		// Returns the field itself, so calling loadData again would append four more entries to
		// the adapter's list.
		return lv_list;
	}
	@Override
	public void onshow() 
	{

	}

}
