/*
 * Lists the user's orders: initList fills items with one hard-coded MyOrderItem, loadData turns
 * each item into a map keyed by the names in from, and a SimpleAdapter binds those maps to the row
 * views in to. Tapping a row looks up the item at the same position and opens OrderDetailActivity
 * with that item's type as an extra.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.MyOrderItem;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * the activity of user to view their orders
 */
public class MyOrderActivity extends ActivityWithCustom {
    private TopBarView topBarView;
    private ListView my_order_lv;
    private SimpleAdapter lv_adapter;

    private Context context = this;

    /**
     * One map per entry in items, in the same order; the row click handler relies on that index
     * match.
     */
    private ArrayList<HashMap<String, Object>> lv_list = new ArrayList<HashMap<String, Object>>();
    private ArrayList<MyOrderItem> items = new ArrayList<MyOrderItem>();

    /**
     * Paired by index with to: the value under from[i] goes into view to[i], e.g. "title" into
     * item_my_order_titlebar_tv. Both arrays must keep the same length, nine here.
     */
    private String[] from = new String[]{
            "type", "title", "statu", "img", "name", "patient", "time",
            "money", "detail"
    };
    private int[] to = new int[]{
            R.id.item_my_order_titlebar_img, R.id.item_my_order_titlebar_tv,
            R.id.item_my_order_titlebar_statu, R.id.item_my_order_doc_label, R.id.item_my_order_doc_name,
            R.id.item_my_order_doc_patient, R.id.item_my_order_doc_time, R.id.item_my_order_money_tv,
            R.id.item_my_order_money_advisory,
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // initList must run before loadData, or the adapter starts with an empty list.
        initList();
        topBarView = (TopBarView) findViewById(R.id.my_order_title);
        my_order_lv = (ListView) findViewById(R.id.my_order_lv);
        lv_adapter = new SimpleAdapter(context, loadData(), R.layout.item_my_order_lv, from, to);
        my_order_lv.setAdapter(lv_adapter);
        topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "我的订单", this);
    }

    @Override
    protected void initEvent() {
        //the event for the listview
        my_order_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int positon, long id) {
                // position indexes items directly; with the single seeded item only position 0
                // exists.
                MyOrderItem item = items.get(positon);
                Intent intent_order_detail = new Intent(context, OrderDetailActivity.class);
                // This extra carries getType(), while the row's "type" key shows getLabel();
                // OrderDetailActivity reads the extra under the same key.
                intent_order_detail.putExtra("type", item.getType());
                startActivity(intent_order_detail);
            }
        });
    }


    /**
     * initial the item list
     */
    public void initList() {
        items.add(new MyOrderItem(2, "张明", "已结束",
                "R.drawable.test_portrait", "张明", "李红", "服务时间：2016-01-21 9:00", "150"));
    }

    /**
     * add data to listview and return the list result
     */
    public ArrayList<HashMap<String, Object>> loadData() {
        // Each call appends to lv_list without clearing it, so it must run once per adapter; with
        // an empty items list nothing is added and the empty lv_list is returned.
        if (items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("type", items.get(i).getLabel());
                map.put("title", items.get(i).getTitle());
                map.put("statu", items.get(i).getStatu());
                map.put("img", items.get(i).getImg());
                map.put("name", items.get(i).getName());
                map.put("patient", items.get(i).getPatient());
                map.put("time", items.get(i).getTime());
                map.put("money", items.get(i).getMoney());
                map.put("detail", items.get(i).getDetail());
                lv_list.add(map);
            }
        }
        return lv_list;
    }

}
