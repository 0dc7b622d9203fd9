/*
 * Signs the user in with a phone number and password: initView finds the views, initEvent wires
 * click, text and focus listeners, and onClick routes each tap. The login button sends the trimmed
 * values through BasePostOperation with this activity as the ApiRequestListener, so the result
 * comes back in onSuccess or onError. On a LoginToolWithResponse result the token and patid are
 * stored in memory and in preferences, the user model is saved, HomeActivity starts and this
 * screen finishes. Each field has a clear icon shown only while it holds text, and an eye icon
 * switches the password between masked and plain.
 */
package com.belsara.jfmember.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.entity.LoginModel;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithResponse;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.util.LogUtil;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * the activity of user to login
 */
public class LoginActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener {
    /**
     * the password state flag that is show or not show
     */
    private boolean isPwdVisible = false;

    private TopBarView topbarView;
    private ImageView login_logo;
    private ImageView login_phone_clean;
    private ImageView login_pwd_clean;
    private ImageView login_ispwd_visible;
    private EditText login_phone_edt;
    private EditText login_pwd_edt;
    private TextView login_forget_pwd;
    private Button login_log_in;

    /**
     * Bound to this activity when the instance is built; used as the context for intents and for
     * the login request.
     */
    private Context context = this;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initView must run first: initEvent attaches listeners to the fields it fills, which are
        // still null before it.
        initView();
        initEvent();

    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        topbarView = (TopBarView) findViewById(R.id.titlebar_head);

        login_logo = (ImageView) findViewById(R.id.login_logo);
        login_phone_clean = (ImageView) findViewById(R.id.login_phone_clean);
        login_pwd_clean = (ImageView) findViewById(R.id.login_pwd_clean);
        login_ispwd_visible = (ImageView) findViewById(R.id.login_ispwd_visible);
        login_phone_edt = (EditText) findViewById(R.id.login_phone_edt);
        login_pwd_edt = (EditText) findViewById(R.id.login_pwd_edt);
        login_forget_pwd = (TextView) findViewById(R.id.login_forget_pwd);
        login_log_in = (Button) findViewById(R.id.login_log_in);

        setWidgetSize(login_logo, true, 0.3, 0);
        setWidgetSize(login_log_in, false, 0.8, 0.063);


        // This activity is handed to the top bar as its click listener, which is how the
        // R.id.text_right case in onClick can fire although that view is not looked up here.
        topbarView.setTopBarToStatus(-1, -1, "注册", "登陆", this);

    }

    @Override
    protected void initEvent() {
        login_forget_pwd.setOnClickListener(this);
        login_log_in.setOnClickListener(this);
        login_phone_clean.setOnClickListener(this);
        login_pwd_clean.setOnClickListener(this);
        login_ispwd_visible.setOnClickListener(this);

        // The clear icon follows the content: typing the first character shows it, and emptying
        // the field, including through the clear icon's setText(""), hides it again.
        login_phone_edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence ctr, int befroe, int after,
                                      int count) {
                if (ctr.length() != 0) {
                    login_phone_clean.setVisibility(View.VISIBLE);
                } else {
                    login_phone_clean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });

        // On gaining focus the icon reappears only if the field already has text; losing focus
        // hides it whatever the content.
        login_phone_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && (((EditText) view).getText().length() != 0)) {
                    login_phone_clean.setVisibility(View.VISIBLE);
                } else {
                    login_phone_clean.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Same visibility rule as the phone field, applied to the password's clear icon.
        login_pwd_edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence ctr, int befroe, int after,
                                      int count) {
                if (ctr.length() != 0) {
                    login_pwd_clean.setVisibility(View.VISIBLE);
                } else {
                    login_pwd_clean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        });

        login_pwd_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && (((EditText) view).getText().length() != 0)) {
                    login_pwd_clean.setVisibility(View.VISIBLE);
                } else {
                    login_pwd_clean.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_phone_clean:
                login_phone_edt.setText("");
                break;
            case R.id.login_pwd_clean:
                login_pwd_edt.setText("");
                break;
            case R.id.login_ispwd_visible:
                // The field starts masked with isPwdVisible false; each branch acts on the value
                // from before this click. TYPE_CLASS_TEXT alone shows plain text; adding
                // TYPE_TEXT_VARIATION_PASSWORD masks it.
                if (!isPwdVisible) {
                    login_ispwd_visible.setImageResource(R.drawable.base_visible);
                    login_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    login_ispwd_visible.setImageResource(R.drawable.base_invisible);
                    login_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Flipped after the input type is set, so the flag now describes what the field
                // shows; first click: false selects plain text, then the flag becomes true.
                isPwdVisible = isPwdVisible ? false : true;
                break;
            case R.id.login_forget_pwd:
                Intent intent_forget = new Intent(context, ChangePwdActivity.class);
                startActivity(intent_forget);
                break;
            case R.id.login_log_in:
                onLogin();
                break;
            // Right text of the top bar; opens registration without closing this screen.
            case R.id.text_right:
                Intent intent_register = new Intent(context, RegisterActivity.class);
                startActivity(intent_register);
                break;
            default:
                break;
        }
    }



    /**
     * login function
     */
    private void onLogin() {
        // Both values are trimmed and no emptiness check is made, so blank fields go out as empty
        // strings; the reply arrives later through onSuccess or onError because this activity is
        // passed as the listener.
        String username = login_phone_edt.getText().toString().trim();
        String pwd = login_pwd_edt.getText().toString().trim();
        LoginToolWithParams params = new LoginToolWithParams();
        params.setUsername(username);
        params.setPassword(pwd);
        BasePostOperation.getInstance().onLogin(context, params, this);
    }

    @Override
    public void onSuccess(String method, Object result) {
        // Only a LoginToolWithResponse result completes the login; any other result type is
        // ignored and the screen stays as it is.
        if (result instanceof LoginToolWithResponse) {
            // State is stored before the user model is saved and before HomeActivity starts, so
            // the next screen already sees the token, patid and isLogin flag.
            saveTheLoginState(((LoginToolWithResponse) result).getSource());
            // The username comes from the phone field as it reads now, trimmed, not from the
            // response.
            JFMApplication.getInstance().userModel.setUsername(login_phone_edt.getText().toString().trim());
            JFMConfig.getInstance().saveUserModel(context, JFMApplication.getInstance().userModel);
            Intent intent_honme = new Intent(context, HomeActivity.class);
            startActivity(intent_honme);
            // finish() drops the login screen from the back stack, so Back from the home screen
            // does not return here.
            finish();
        }
    }

    @Override
    public void onError(String method, int statusCode, String message) {
        // Failures are only logged; the user sees no message and can retry with the same input.
        LogUtil.e(method, message);
    }


    /**
     * save login state
     *
     * @param model
     */
    private void saveTheLoginState(LoginModel model) {
        // The same patid and token go to in-memory singletons for the running process and to
        // MySharePreferences for storage; isLogin is set only after all three writes.
        JFMApplication.getInstance().token = model.getToken();
        PublicContext.getInstance().patid = model.getPatid();
        MySharePreferences.getInstance().saveLoginState(model.getPatid(), model.getToken());
        JFMApplication.getInstance().isLogin = true;
    }

}
