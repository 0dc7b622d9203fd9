/*
 * Balance recharge form with an amount field, a choice group and a confirm button; the top bar's
 * back button closes it.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 余额充值
 */
public class BalanceChargeActivity extends ActivityWithCustom{

    private TopBarView topBarView;
    private EditText balance_charge_money;
    private RadioGroup balance_charge_rg;
    private Button balance_charge_confirm;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_balancecharge);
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
        topBarView = (TopBarView) findViewById(R.id.balance_charge_title);
        balance_charge_money = (EditText) findViewById(R.id.balance_charge_money_edt);
        balance_charge_rg = (RadioGroup) findViewById(R.id.balance_charge_rg);
        balance_charge_confirm = (Button) findViewById(R.id.balance_charge_confirm);

        // The activity passes itself as the top bar listener, so its btn_left case in onClick
        // closes the screen.
        topBarView.setTopBarToStatus(1, R.drawable.base_back,null, "余额充值", this);
    }

    @Override
    protected void initEvent() {
        // Confirm clicks go to onClick, which has a case only for btn_left.
        balance_charge_confirm.setOnClickListener(this);
    }
}
