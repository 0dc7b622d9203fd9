/*
 * Income withdrawal screen: onCreate sets the layout, then initView looks up the top bar, amount
 * field and submit button, and initEvent wires the button. The order matters, because initEvent
 * uses the button that initView found. Clicks go to onClick: submitting opens
 * DrawalDetailActivity, and the left button closes the screen.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * @desc 服务提现界面
 */
public class WithDrawalActivity extends ActivityWithCustom
{
    private TopBarView topBarView;
    private EditText with_drawal_money;
    private Button with_drawal_commit;

    /**
     * Refers to the activity itself and serves as the source context for the Intent built in
     * onClick.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        initView();
        initEvent();

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.with_drawal_commit:
                /*
			     * 服务提现提交，跳转到服务提现详情界面
             */
                Intent intent_drawal_detail = new Intent(context, DrawalDetailActivity.class);
                startActivity(intent_drawal_detail);
                break;
            case R.id.btn_left:
                // Closes this screen and returns to the one beneath it.
                finish();
                break;
        }
    }

    @Override
    protected void initView()
    {
        topBarView = (TopBarView)findViewById(R.id.with_drawal_title);
        with_drawal_money = (EditText)findViewById(R.id.with_drawal_input_edt);
        with_drawal_commit = (Button)findViewById(R.id.with_drawal_commit);
        //设置标题
        topBarView.setTopBarToStatus(1,
                R.drawable.base_back, null, "收入提现", this);

    }

    @Override
    protected void initEvent()
    {
        // Only the submit button gets a listener here; ids that onClick does not list do nothing.
        with_drawal_commit.setOnClickListener(this);
    }
}
