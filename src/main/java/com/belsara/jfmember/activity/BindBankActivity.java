/*
 * Bank card binding form with name, id, card number and info fields and a save button.
 * AccountBalanceActivity opens it from its top bar, and the top bar's back button closes it.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 绑定银行卡
 */
public class BindBankActivity extends ActivityWithCustom{
    private Context context = this;
    private TopBarView topBarView;
    private EditText bind_bank_name,bind_bank_id,bind_bank_card,bind_bank_info;
    private Button bind_bank_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbank);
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
        topBarView = (TopBarView) findViewById(R.id.bind_bank_title);
        bind_bank_name = (EditText) findViewById(R.id.bind_bank_name_edt);
        bind_bank_id = (EditText) findViewById(R.id.bind_bank_id_edt);
        bind_bank_card = (EditText) findViewById(R.id.bind_bank_card_edt);
        bind_bank_info = (EditText) findViewById(R.id.bind_bank_info_edt);
        bind_bank_save = (Button) findViewById(R.id.bind_bank_save);

        // No right-hand top bar text is set; the title is "绑定银行卡".
        topBarView.setTopBarToStatus(1, R.drawable.base_back,null, "绑定银行卡", this);
    }

    @Override
    protected void initEvent() {
        // Save clicks go to onClick, which only handles btn_left.
        bind_bank_save.setOnClickListener(this);
    }
}
