/*
 * Account balance screen: a balance text plus a three-row menu. Each row opens the recharge,
 * withdrawal or history screen by its position. The top bar's right text opens the bank-card
 * binding screen.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账户余额
 */
public class AccountBalanceActivity extends ActivityWithCustom{

    private Context context = this;
    private TopBarView topBarView;
    private TextView account_balance_money,account_balance_bank_mgr;
    private ListView account_balance_lv;
    private ImageView account_balance_back;
    private SimpleAdapter lv_adapter;

    /**
     * Backing data for the SimpleAdapter; each map holds one "title" entry.
     */
    private ArrayList<HashMap<String,String>> lv_list = new ArrayList<HashMap<String,String>>();
    /**
     * The order here sets the row positions that onItemClick switches on: 0 recharge, 1 withdraw,
     * 2 history.
     */
    private String[] title = {"充值","提现","历史明细"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountbalance);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            // The right-hand top bar text set in initView ("银行卡管理") leads to BindBankActivity.
            case R.id.text_right:
                Intent intent_bind_bank = new Intent(context,BindBankActivity.class);
                startActivity(intent_bind_bank);
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.account_balance_title);
        account_balance_money = (TextView) findViewById(R.id.account_balance_money);
        account_balance_lv = (ListView) findViewById(R.id.account_balance_lv);

        // The "title" key of each map is bound to item_base_style_lv_text in item_base_style_lv.
        lv_adapter = new SimpleAdapter(context,loadList(),R.layout.item_base_style_lv,new String[]{"title"},new int[]{R.id.item_base_style_lv_text});
        account_balance_lv.setAdapter(lv_adapter);

        topBarView.setTopBarToStatus(1, R.drawable.base_back,"银行卡管理", "账户余额", this);
    }

    @Override
    protected void initEvent() {
        account_balance_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position. Any position other than 0 to 2 falls through with no
                // action.
                switch (i){
                    case 0:
                        //充值
                        Intent intent_balance_charge = new Intent(context,BalanceChargeActivity.class);
                        startActivity(intent_balance_charge);
                        break;
                    case 1:
                        //提现
                        Intent intent_withdrawal = new Intent(context,WithDrawalActivity.class);
                        startActivity(intent_withdrawal);
                        break;
                    case 2:
                        //历史明细
                        Intent intent_historydetail = new Intent(context,HistoryDetailActivity.class);
                        startActivity(intent_historydetail);
                        break;
                }
            }
        });
    }

    /**
     * 设置账户余额
     * @param money
     */
    public void setMoney(String money){
        account_balance_money.setText(money);
    }

    /**
     * 加载List
     * @return
     */
    private ArrayList<HashMap<String,String>> loadList(){
        // Appends to the existing lv_list without clearing it, so a second call would repeat the
        // three rows.
        for(int i=0;i<title.length;i++){
            HashMap<String,String> map = new HashMap<String, String>();
            map.put("title",title[i]);
            lv_list.add(map);
        }
        return lv_list;
    }
}
