/*
 * Shows the About screen and checks on demand for a newer app version. A click on the version item
 * sends a request through BasePostOperation with this activity as the listener. onSuccess compares
 * the server's versionCode with the installed one; it either starts a download through the shared
 * download manager or reports that the app is current.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.entity.AppVersionContext;
import com.belsara.jfmember.entity.httpModelTool.GetAppVersionResponse;
import com.belsara.jfmember.method.JFMInitConfig;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 关于我们
 */
public class AboutUsActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener {

    private Context context = this;
    private TopBarView topBarView;
    private TextView about_us_check_version,about_us_check_state,about_us_tip;

    //当前是否在升级状态的标记位
    static boolean isNew = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.about_us_check_version:
                checkTheVersion();
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.about_us_title);

        about_us_check_version = (TextView) findViewById(R.id.about_us_check_version);
        about_us_check_state = (TextView) findViewById(R.id.about_us_check_state);
        about_us_tip = (TextView) findViewById(R.id.about_us_tip);

        // The activity passes itself as the top bar's click listener; the btn_left case in onClick
        // closes the screen.
        topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "关于我们", this);
    }

    @Override
    protected void initEvent() {
        about_us_tip.setOnClickListener(this);
        about_us_check_version.setOnClickListener(this);
    }

    /**
     * 检测版本更新
     */
    private void checkTheVersion(){
        BasePostOperation.getInstance().onGetAppVersion(this, this);
    }

    @Override
    public void onSuccess(String method, Object result) {
        if (result instanceof GetAppVersionResponse) {
            AppVersionContext version = ((GetAppVersionResponse) result).getSource();
            // Example: server versionCode 12 against installed 11 starts the download, and 11
            // against 11 shows "已是最新版本". Results of any other type are ignored.
            if (version.getVersionCode() > installedVersionCode()) {
                about_us_check_state.setText("发现新版本" + version.getVersionName() + "，正在下载");
                isNew = true;
                JFMInitConfig.getDownloadManager().startDownload(version.getDownloadUrl());
            } else {
                about_us_check_state.setText("已是最新版本");
            }
        }
    }

    @Override
    public void onError(String method, int statusCode, String message) {
        // Only the status code is shown; the message text is not used.
        showToast(statusCode);
    }

    /**
     * Returns 0 when the package lookup fails, so any positive server versionCode then counts as
     * newer.
     */
    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
