/*
 * Settings screen with three on/off toggles and a row that opens the password change screen. Each
 * toggle click flips its flag and changeTheState redraws all three icons from the flags. The flags
 * are static and live only in memory, shared by every instance of this screen while the process
 * runs; nothing here saves them.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class MySettingActivity extends ActivityWithCustom {
    private TopBarView topBarView;
    private ImageView my_setting_notice_img;
    private ImageView my_setting_voice_img;
    private ImageView my_setting_vibrate_img;
    private RelativeLayout my_setting_pwd_rl;

    private Context context = this;

    /**
     * Static, so a reopened screen shows the last choices; all three start true, drawn as open.
     */
    private static boolean isNotice = true;
    private static boolean isVibrate = true;
    private static boolean isVoice = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysetting);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_setting_notice_img:
                // Example: isNotice true, tap, now false, and changeTheState sets setting_not_open
                // on the notice icon while the other two keep their images.
                isNotice = isNotice ? false : true;
                changeTheState();
                break;
            case R.id.my_setting_voice_img:
                isVoice = isVoice ? false : true;
                changeTheState();
                break;
            case R.id.my_setting_vibrate_img:
                isVibrate = isVibrate ? false : true;
                changeTheState();
                break;
            // The whole row is clickable, not only an icon.
            case R.id.my_setting_pwd_rl:
                Intent intent_change_pwd = new Intent(context, ChangePwdActivity.class);
                startActivity(intent_change_pwd);
                break;
            // btn_left is not looked up here; this activity becomes the top bar's listener in
            // initView.
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.my_setting_title);
        my_setting_notice_img = (ImageView) findViewById(R.id.my_setting_notice_img);
        my_setting_voice_img = (ImageView) findViewById(R.id.my_setting_voice_img);
        my_setting_vibrate_img = (ImageView) findViewById(R.id.my_setting_vibrate_img);
        my_setting_pwd_rl = (RelativeLayout) findViewById(R.id.my_setting_pwd_rl);

        topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "我的设置", this);
        // The icons show the stored flags, not the layout's defaults.
        changeTheState();
    }

    /**
     * Runs after initView has found these views; calling it first would dereference null fields.
     */
    @Override
    protected void initEvent() {

        my_setting_notice_img.setOnClickListener(this);
        my_setting_voice_img.setOnClickListener(this);
        my_setting_vibrate_img.setOnClickListener(this);

        my_setting_pwd_rl.setOnClickListener(this);
    }

    /**
     * Sets every icon on each call, so calling it after any single flag change is enough and the
     * order of flips does not matter.
     */
    private void changeTheState() {
        if (isNotice) {
            my_setting_notice_img.setImageResource(R.drawable.setting_is_open);
        } else {
            my_setting_notice_img.setImageResource(R.drawable.setting_not_open);
        }
        if (isVoice) {
            my_setting_voice_img.setImageResource(R.drawable.setting_is_open);
        } else {
            my_setting_voice_img.setImageResource(R.drawable.setting_not_open);
        }
        if (isVibrate) {
            my_setting_vibrate_img.setImageResource(R.drawable.setting_is_open);
        } else {
            my_setting_vibrate_img.setImageResource(R.drawable.setting_not_open);
        }
    }

}
