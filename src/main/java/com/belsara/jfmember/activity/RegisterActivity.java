/*
 * Lets a user register with a phone number, a password and an SMS verification code. Typing
 * exactly 11 characters in the phone field enables the send button. A send click posts the SMS
 * request through BasePostOperation and starts a 60-second countdown that keeps the button
 * disabled. The confirm click shows a waiting dialog and posts the three trimmed fields; results
 * come back to onSuccess or onError, which this activity implements, and both dismiss the dialog.
 * Clear icons and a show-password toggle follow the text and focus of the two fields.
 */
package com.belsara.jfmember.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.entity.SendSmsToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithResponse;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class RegisterActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener{

	/**
	 * 窗口TAG，打log工具
	 */
	@SuppressWarnings("unused")
	private String TAG="RegisterActivity";

	/**
	 * 标题控件
	 */
	private TopBarView topBarView;

	/**
	 * 注册布局控件
	 */
	private boolean isPwdVisible = false;
	private TextView 	register_read;
	private EditText 	register_phone_edt, 
						register_pwd_edt, 
						register_validation_edt;
	private ImageView 	register_phone_clean, 
						register_pwd_clean, 
						register_ispwd_visible;
	private Button 		register_validation_send, 
						register_confirm;
	
	/**
	 * 验证码重发倒计时
	 */
	private CountDownTimer timer = new CountDownTimer(60000, 1000) {
		
		// The countdown runs 60 seconds in 1-second steps. It reads the send button only in these
		// callbacks, which run after a click has started it, and by then initView has set the
		// button.
		@Override
		public void onTick(long miliis){
			register_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
			register_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
			register_validation_send.setClickable(false);
			// Integer division truncates, so 59,400 ms left shows 59.
			register_validation_send.setText(miliis/1000+"秒后重获");
		}
		
		@Override
		public void onFinish() {
			register_validation_send.setBackgroundResource(R.drawable.base_send_validation_active);
			register_validation_send.setTextColor(getResources().getColor(R.color.base_green));
			register_validation_send.setClickable(true);
			register_validation_send.setText("发送验证码");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_register);
	    initView();
	    initEvent();
	}

	@Override
	public void onClick(View v) {
		// Every registered view and the top bar route their clicks here, dispatched by view id.
		switch (v.getId()) {
		case R.id.register_confirm:
			// The waiting dialog is shown before the request starts and is dismissed in onSuccess or
			// onError.
			showWaittingDialog();
			RegisterToolWithParams params = new RegisterToolWithParams();
			params.setUsername(register_phone_edt.getText().toString().trim());
			params.setPassword(register_pwd_edt.getText().toString().trim());
			params.setSmscode(register_validation_edt.getText().toString().trim());
			BasePostOperation.getInstance().onRegister(this, params, this);
			break;
		case R.id.base_phone_clean:
			// Clearing the text triggers the watcher, which only hides the clear icon on empty
			// text, so the send button is disabled here explicitly.
			register_phone_edt.setText("");
			register_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
			register_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
			register_validation_send.setClickable(false);
			break;
		case R.id.base_validation_send:
			SendSmsToolWitnParams sms = new SendSmsToolWitnParams();
			sms.setPhone(register_phone_edt.getText().toString().trim());
			BasePostOperation.getInstance().sendSms(this, sms, this);
			// The countdown starts as soon as the request is posted, whatever its outcome.
			timer.start();
			// Focus moves to the code field so the user can type the received code.
			register_validation_edt.setFocusable(true);
			register_validation_edt.requestFocus();
			break;
		case R.id.base_pwd_clean:
			register_pwd_edt.setText("");
			break;
		case R.id.base_ispwd_visible:
			// Each click applies the opposite of the current state and then flips the flag.
			// The field starts masked with the flag false, so the first click shows it.
			if(!isPwdVisible){
				register_ispwd_visible.setImageResource(R.drawable.base_visible);
				register_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT);
			}else{
				register_ispwd_visible.setImageResource(R.drawable.base_invisible);
				register_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			isPwdVisible = (isPwdVisible)? false: true;
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.text_right:
			// Opens the login screen without finishing this one.
			Intent intent_login = new Intent(this, LoginActivity.class);
			startActivity(intent_login);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		topBarView = (TopBarView) findViewById(R.id.titlebar_head);

		register_read = (TextView) findViewById(R.id.register_read_two);
		register_phone_edt = (EditText) findViewById(R.id.base_phone_edt);
		register_pwd_edt = (EditText) findViewById(R.id.base_pwd_edt);
		register_validation_edt = (EditText) findViewById(R.id.base_validation_edt);
		
		register_phone_clean = (ImageView) findViewById(R.id.base_phone_clean);
		register_pwd_clean = (ImageView) findViewById(R.id.base_pwd_clean);
		register_ispwd_visible = (ImageView) findViewById(R.id.base_ispwd_visible);
		
		register_validation_send = (Button) findViewById(R.id.base_validation_send);
		register_confirm = (Button) findViewById(R.id.register_confirm);
		
		topBarView.setTopBarToStatus(1,R.drawable.base_back, "登录", "注册", this);
	}

	@Override
	protected void initEvent() {
		register_phone_clean.setOnClickListener(this);
		register_pwd_clean.setOnClickListener(this);
		register_ispwd_visible.setOnClickListener(this);
		register_read.setOnClickListener(this);
		register_confirm.setOnClickListener(this);
		register_validation_send.setOnClickListener(this);
		// This must follow setOnClickListener, which makes the view clickable again. The button
		// stays disabled until the phone field holds 11 characters.
		register_validation_send.setClickable(false);
		
		// Sizes the confirm button to 80% of screen width and 6.3% of screen height; on a
		// 1080x1920 screen that is 864 by 120 pixels (120.96 truncated).
		setWidgetSize(register_confirm,false,0.8,0.063);
		
		register_phone_edt.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence ctr, int befroe, int after,
					int count) {
				// The send button is enabled only at exactly 11 characters, and 10 or 12 disable
				// it. Empty text leaves the button as it was and only hides the clear icon.
				if(ctr.length() != 0){
					register_phone_clean.setVisibility(View.VISIBLE);
					if(ctr.length() == 11){
						register_validation_send.setBackgroundResource(R.drawable.base_send_validation_active);
						register_validation_send.setTextColor(getResources().getColor(R.color.base_green));
						register_validation_send.setClickable(true);
					}else{
						register_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
						register_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
						register_validation_send.setClickable(false);
					}
				}else{
					register_phone_clean.setVisibility(View.INVISIBLE);
				}
			}
		});
		register_phone_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// The clear icon shows only while the field is focused and non-empty.
				if(hasFocus && ((EditText) view).getText().length() != 0){
					register_phone_clean.setVisibility(View.VISIBLE);
				}else{
					register_phone_clean.setVisibility(View.INVISIBLE);
				}
			}
		});
		register_pwd_edt.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence ctr, int befroe, int after,
					int count) {
				if(ctr.length() != 0){
					register_pwd_clean.setVisibility(View.VISIBLE);
				}else{
					register_pwd_clean.setVisibility(View.INVISIBLE);
				}
			}
		});
		register_pwd_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(hasFocus && ((EditText) view).getText().length()!=0){
					register_pwd_clean.setVisibility(View.VISIBLE);
				}else{
					register_pwd_clean.setVisibility(View.INVISIBLE);
					// This else branch also runs when the field gains focus while empty, so the
					// toast appears then too. Five characters trigger it; six do not.
					if(((EditText) view).getText().length() < 6){
						showToast("密码长度必须大于6");
					}
				}
			}
		});
	}
	
	@Override
	protected void setWidgetSize(View view,boolean isScale,double x,double y){
		// The cast requires the view's parent to be a LinearLayout; any other layout params throw
		// ClassCastException.
		LinearLayout.LayoutParams pm = (LinearLayout.LayoutParams)view.getLayoutParams();
		// With isScale, the current height-to-width ratio is kept: params 200 wide by 100 high,
		// with x 0.5 on a 1080-wide screen, become 540 by 270.
		if(isScale){
			double scale = (double)pm.height/(double)pm.width;
			pm.width = (int)(mScreenWidth*x);
			pm.height = (int)(pm.width*scale);
		}else{
			// Otherwise width and height are independent fractions of the screen size held by the
			// base class.
			pm.width = (int)(mScreenWidth*x);
			pm.height = (int)(mScreenHeight*y);
		}
		view.setLayoutParams(pm);
	}

	@Override
	public void onSuccess(String method, Object result) {
		// Results of any other type skip these checks but still close the waiting dialog.
		if (result instanceof RegisterToolWithResponse) {
			RegisterToolWithResponse registerToolWithResponse = (RegisterToolWithResponse) result;
			// The error code is compared with fixed text; any other refusal, such as a wrong
			// verification code, shows its error code. A null error code would throw here.
			if (registerToolWithResponse.getErrCode().equals("手机号码已经注册")) {
				showToast("手机号码已经注册，请重新输入或找回密码。");
			} else if (registerToolWithResponse.getResultCode().endsWith("0")) {
				// Any result code ending in 0, such as 0 or 100, counts as success, and the screen
				// then finishes.
				registerToolWithResponse.getSource();
				showToast("注册成功");
				RegisterActivity.this.finish();
			} else {
				showToast(registerToolWithResponse.getErrCode());
			}
		}
		dismissWaittingDialog();
	}

	@Override
	public void onError(String method, int statusCode, String message) {
		// Shows the numeric status code and closes the waiting dialog opened by confirm.
		showToast(statusCode);
		dismissWaittingDialog();
	}

	@Override
	protected void onDestroy() {
		// The countdown holds this screen's views, so it stops with the screen.
		timer.cancel();
		super.onDestroy();
	}
}
