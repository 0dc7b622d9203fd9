/*
 * Shows one order's detail page, shaped by the integer passed in the launching intent under
 * "type". onCreate reads type before initView and initEvent, which both branch on it: types 2 and
 * 3 relabel the advisory button and hide the history button, and only type 1 wires the history
 * click. The list is bound to lv_list through OrderDetailListAdapter.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.adapter.OrderDetailListAdapter;
import com.belsara.jfmember.entity.OrderDetailItem;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * the activity of user to view the detail of an order
 */
public class OrderDetailActivity extends ActivityWithCustom {
    private TopBarView topBarView;
    private ImageView order_detail_doc_label;
    private TextView order_detail_doc_name;
    private TextView order_detail_doc_dpt;
    private TextView order_detail_doc_hospital;
    private TextView order_detail_doc_time;
    private ListView order_detail_lv;
    private Button order_detail_advisory;
    private Button order_detail_history;
    private Button order_detail_cancel;

    /**
     * 0 when the extra is absent; only 1, 2 and 3 get a title.
     */
    private int type = 0;
    private Context context = this;

    private OrderDetailListAdapter lv_adapter;
    private ArrayList<OrderDetailItem> lv_list = new ArrayList<OrderDetailItem>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        // Must come before initView and initEvent, since both branch on type.
        type = getIntent().getIntExtra("type", 0);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        // Advisory and cancel clicks arrive here but have no case, so they fall to default and
        // nothing happens.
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
        topBarView = (TopBarView) findViewById(R.id.order_detail_title);
        order_detail_doc_label = (ImageView) findViewById(R.id.order_detail_doc_label);
        order_detail_doc_name = (TextView) findViewById(R.id.order_detail_doc_name);
        order_detail_doc_dpt = (TextView) findViewById(R.id.order_detail_doc_dpt);
        order_detail_doc_hospital = (TextView) findViewById(R.id.order_detail_doc_hospital);
        order_detail_doc_time = (TextView) findViewById(R.id.order_detail_doc_time);
        order_detail_lv = (ListView) findViewById(R.id.order_detail_lv);
        order_detail_advisory = (Button) findViewById(R.id.order_detail_advisory);
        order_detail_history = (Button) findViewById(R.id.order_detail_history);
        order_detail_cancel = (Button) findViewById(R.id.order_detail_cancel);

        // Any other type, including the default 0, leaves title null for the top bar.
        String title = null;
        if (type == 1) {
            title = "咨询套餐订单详情";
        }
        if (type == 2) {
            title = "电话咨询套餐详情";
            order_detail_advisory.setText("咨询详情");
            order_detail_history.setVisibility(View.GONE);
        }
        if (type == 3) {
            title = "图文咨询套餐详情";
            order_detail_advisory.setText("咨询详情");
            order_detail_history.setVisibility(View.GONE);
        }

        // loadData returns the lv_list field itself, so the adapter and this activity share one
        // list.
        lv_adapter = new OrderDetailListAdapter(context, loadData());
        order_detail_lv.setAdapter(lv_adapter);
        // Called after setAdapter, once the adapter is attached.
        reSetListViewParam(order_detail_lv);

        topBarView.setTopBarToStatus(1, R.drawable.base_back, null, title, this);
    }

    @Override
    protected void initEvent() {
        order_detail_advisory.setOnClickListener(this);
        order_detail_cancel.setOnClickListener(this);

        // Types 2 and 3 hide the history button in initView, so it gets a listener only for type
        // 1.
        if (type == 1) {
            order_detail_history.setOnClickListener(this);
        }
    }


    /**
     * initial the item list
     */
    private void initList() {

    }

    /**
     * return the list result for the listview
     */
    private ArrayList<OrderDetailItem> loadData() {
        return lv_list;
    }

    /**
     * Fills the doctor header: the image is decoded from the file at filePath and the four strings
     * go straight into their text views.
     */
    private void initDocInfo(String filePath, String name, String dpt, String hospital, String time) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        order_detail_doc_label.setImageBitmap(bitmap);

        order_detail_doc_name.setText(name);

        order_detail_doc_dpt.setText(dpt);

        order_detail_doc_hospital.setText(hospital);

        order_detail_doc_time.setText(time);
    }

}
