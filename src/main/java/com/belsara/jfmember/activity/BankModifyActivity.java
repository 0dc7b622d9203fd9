/*
 * Bank card edit form with name, id, card number and info fields, a back image and a confirm text;
 * the top bar's back button finishes the screen.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 修改银行卡
 */
public class BankModifyActivity extends ActivityWithCustom{

    private TopBarView topBarView;
    private ImageView bank_motify_back;
    private EditText bank_motify_name,bank_motify_id,bank_motify_card,bank_motify_info;
    private TextView bank_motify_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankmotify);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.bank_motify_title);
        bank_motify_name = (EditText) findViewById(R.id.bank_motify_name_edt);
        bank_motify_id = (EditText) findViewById(R.id.bank_motify_id_edt);
        bank_motify_card = (EditText) findViewById(R.id.bank_motify_card_edt);
        bank_motify_info = (EditText) findViewById(R.id.bank_motify_info_edt);
        bank_motify_back = (ImageView) findViewById(R.id.bank_motify_back);
        bank_motify_confirm = (TextView) findViewById(R.id.bank_motify_confirm);

        // The right-hand top bar text is "修改" and the title is "绑定银行卡".
        topBarView.setTopBarToStatus(1, R.drawable.base_back,"修改", "绑定银行卡", this);
    }

    @Override
    protected void initEvent() {
        // Both views are routed to onClick, whose only case is btn_left, so clicks on them take no
        // action there.
        bank_motify_back.setOnClickListener(this);
        bank_motify_confirm.setOnClickListener(this);
    }
}
