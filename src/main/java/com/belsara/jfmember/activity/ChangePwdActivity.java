/*
 * Runs a password reset form with phone, new password and verification-code fields. initView finds
 * the views and sets up the top bar. initEvent then wires the click, text and focus listeners,
 * which show each clear icon only while its field has text and enable the send button only for an
 * 11-character phone number. Tapping send starts a 60-second countdown that locks the button and
 * shows the seconds left, then restores it; onDestroy cancels the countdown. onClick handles back,
 * the register link, the clear icons and the password mask toggle.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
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

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class ChangePwdActivity extends ActivityWithCustom {
	static String TAG = "ChangePwdActivity";
	/**
	 * True while the password is shown; the field starts masked.
	 */
	private boolean isPwdVisible = false;

	private Context context;
	
	private TopBarView topBarView;
	
	private EditText changepwd_phone_edt, changepwd_pwd_edt, changepwd_validation_edt;
	private ImageView changepwd_phone_clean, changepwd_pwd_clean, changepwd_ispwd_visible;
	private Button changepwd_validation_send, changepwd_confirm;
	
	/**
	 * Counts down 60000 ms in 1000 ms steps. Each tick greys out and locks the send button and
	 * shows the whole seconds left; integer division turns 42500 ms into 42. onFinish restores the
	 * active look, colour and clickability.
	 */
	private CountDownTimer timer = new CountDownTimer(60000, 1000) {

		@Override
		public void onTick(long miliis) {
			changepwd_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
			changepwd_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
			changepwd_validation_send.setClickable(false);
			changepwd_validation_send.setText(miliis / 1000 + "秒后重获");
		}

		@Override
		public void onFinish() {
			changepwd_validation_send.setBackgroundResource(R.drawable.base_send_validation_active);
			changepwd_validation_send.setTextColor(getResources().getColor(R.color.base_green));
			changepwd_validation_send.setClickable(true);
			changepwd_validation_send.setText("发送验证码");
		}
		
	};
	
	public ChangePwdActivity() {
		context = this;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepwd);
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
		Intent intent_register;
		
		switch (v.getId()) {
		// 返回
		case R.id.btn_left:
			finish();
			break;
		case R.id.text_right:
			// Opens RegisterActivity on top of this screen, which stays in the back stack.
			intent_register = new Intent(context, RegisterActivity.class);
			startActivity(intent_register);
			break;
		// 去除输入框
		case R.id.base_phone_clean:
			// The phone text watcher's empty branch only hides the clear icon, so the send button
			// has to be disabled here explicitly when the number is wiped.
			changepwd_phone_edt.setText("");
			changepwd_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
			changepwd_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
			changepwd_validation_send.setClickable(false);
			break;
		case R.id.base_pwd_clean:
			changepwd_pwd_edt.setText("");
			break;
		case R.id.register_read_two:
			showToast("想看吗？就不给你看O(∩_∩)O哈哈~");
			break;
		// 密码是否可见
		case R.id.base_ispwd_visible:
			// A false flag means the password is masked, so this unmasks it. The else branch masks
			// it, and the flag is flipped below either way.
			if (!isPwdVisible) {
				changepwd_ispwd_visible.setImageResource(R.drawable.base_visible);
				// Plain TYPE_CLASS_TEXT shows the characters, and adding
				// TYPE_TEXT_VARIATION_PASSWORD masks them again.
				changepwd_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				changepwd_ispwd_visible.setImageResource(R.drawable.base_invisible);
				changepwd_pwd_edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			isPwdVisible = isPwdVisible ? false : true;
			break;
		// 获取手机验证码
		case R.id.base_validation_send:
			showToast("发送验证码的逻辑还没做~\\(≧▽≦)/~啦啦啦");
			timer.start();
			// Focus moves to the code field so the user can type the code next.
			changepwd_validation_edt.setFocusable(true);
			changepwd_validation_edt.requestFocus();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void initView() {
		topBarView = (TopBarView) findViewById(R.id.titlebar_head);
		changepwd_phone_edt = (EditText) findViewById(R.id.base_phone_edt);
		changepwd_pwd_edt = (EditText) findViewById(R.id.base_pwd_edt);
		changepwd_validation_edt = (EditText) findViewById(R.id.base_validation_edt);
		
		changepwd_phone_clean = (ImageView) findViewById(R.id.base_phone_clean);
		changepwd_pwd_clean = (ImageView) findViewById(R.id.base_pwd_clean);
		changepwd_ispwd_visible = (ImageView) findViewById(R.id.base_ispwd_visible);
		
		changepwd_validation_send = (Button) findViewById(R.id.base_validation_send);
		changepwd_confirm = (Button) findViewById(R.id.changepwd_confirm);
		
		topBarView.setTopBarToStatus(1, R.drawable.base_back, "注册", "忘记密码", this);
	}

	@Override
	protected void initEvent() {
		changepwd_phone_clean.setOnClickListener(this);
		changepwd_pwd_clean.setOnClickListener(this);
		changepwd_ispwd_visible.setOnClickListener(this);
		changepwd_confirm.setOnClickListener(this);
		changepwd_validation_send.setOnClickListener(this);
		// setOnClickListener makes a view clickable, so this call has to come after it. The button
		// stays off until the phone field holds 11 characters.
		changepwd_validation_send.setClickable(false);
		
		// 微调页面
		setWidgetSize(changepwd_confirm, false, 0.8, 0.063);
		
		// 输入框文字事件处理
		changepwd_phone_edt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (text.length() != 0) {
					changepwd_phone_clean.setVisibility(View.VISIBLE);
					// Exactly 11 characters enables the send button, and any other non-zero length
					// disables it.
					if (text.length() == 11) {
						changepwd_validation_send.setBackgroundResource(R.drawable.base_send_validation_active);
						changepwd_validation_send.setTextColor(getResources().getColor(R.color.base_green));
						changepwd_validation_send.setClickable(true);
					} else {
						changepwd_validation_send.setBackgroundResource(R.drawable.base_send_validation_death);
						changepwd_validation_send.setTextColor(getResources().getColor(R.color.base_dark_grey));
						changepwd_validation_send.setClickable(false);
					}
				} else {
					changepwd_phone_clean.setVisibility(View.INVISIBLE);
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		changepwd_phone_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The clear icon shows only while the field is focused and non-empty.
				if (hasFocus && ((EditText) v).getText().length() != 0) {
					changepwd_phone_clean.setVisibility(View.VISIBLE);
				} else {
					changepwd_phone_clean.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		changepwd_pwd_edt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() != 0) {
					changepwd_pwd_clean.setVisibility(View.VISIBLE);
				} else {
					changepwd_pwd_clean.setVisibility(View.INVISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		changepwd_pwd_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && ((EditText) v).getText().length() != 0) {
					changepwd_pwd_clean.setVisibility(View.VISIBLE);
				} else {
					changepwd_pwd_clean.setVisibility(View.INVISIBLE);
					// The else branch runs on losing focus and also on gaining focus with an empty
					// field. Both cases show the toast when fewer than 6 characters are entered, 0
					// included.
					if (((EditText) v).getText().length() < 6) {
						showToast("密码长度必须大于6");
					}
				}
			}
		});
	}

	/**
	 * 作用：微调控件大小，可以选择控件保持宽高比不变
	 * 如果需要保持宽高比不变：宽按w设置，高按原有宽高比设置，h不使用
	 * 如果不需要保持宽高比不变：宽和高分别按w和h设置
	 * 
	 * @param view
	 * @param percent view的宽高是否要保持比例不变
	 * @param w 宽占全屏的比例
	 * @param h 高占全屏的比例
	 */
	@Override
	protected void setWidgetSize(View view, boolean percent, double w, double h) {
		// The cast requires the view's parent to be a LinearLayout; any other LayoutParams type
		// throws ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		if (percent) {
			// Keeps the current height-to-width ratio. For example, 100 by 200 gives 0.5, so a new
			// width of 864 gives a height of 432. This needs explicit pixel sizes in the params.
			double percentWH = (double) params.height / params.width;
			params.width = (int) (mScreenWidth * w);
			params.height = (int) (params.width * percentWH);
		} else {
			params.width = (int) (mScreenWidth * w);
			params.height = (int) (mScreenHeight * h);
		}
		view.setLayoutParams(params);
	}

	@Override
	protected void onDestroy() {
		// The countdown holds this screen's views, so it stops with the screen.
		timer.cancel();
		super.onDestroy();
	}
}
