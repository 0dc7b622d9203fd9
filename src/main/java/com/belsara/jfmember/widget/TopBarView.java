/*
 * Builds a green horizontal title bar in code with four children in a row: back text, a weighted
 * title, right text and a right image. Everything except the title starts hidden until one of the
 * setTopBarToStatus overloads runs. The two overloads share the left-side and title setup and
 * differ only in which right-hand control they show; each hides the other, so the last call
 * decides. One listener receives clicks from the back button and from the right control that is
 * shown, and tells them apart by the view ids set here.
 */
package com.belsara.jfmember.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsara.jfmember.R;

/**
 * 标题栏：左侧返回按钮（R.id.btn_left）、标题、右侧文字（R.id.text_right）或右侧图片（R.id.btn_right）。
 */
public class TopBarView extends LinearLayout {

	private TextView btn_left;
	private TextView text_title;
	private TextView text_right;
	private ImageView btn_right;

	public TopBarView(Context context) {
		// Passing null attrs sends code-built bars through the same constructor that XML uses.
		this(context, null);
	}

	public TopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.base_green));
		// The minimum height is 48 dp, converted to pixels for the current screen density.
		setMinimumHeight(dp(48));

		btn_left = newText(R.id.btn_left);
		btn_left.setText(R.string.base_back);
		btn_left.setCompoundDrawablePadding(dp(4));
		text_title = newText(R.id.text_title);
		text_title.setGravity(Gravity.CENTER);
		text_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		text_right = newText(R.id.text_right);
		btn_right = new ImageView(context);
		btn_right.setId(R.id.btn_right);
		btn_right.setPadding(dp(12), 0, dp(12), 0);

		addView(btn_left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Zero width with weight 1 makes the title take all the space the side controls leave,
		// which keeps those controls at the edges.
		addView(text_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(text_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(btn_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// The side controls start hidden; only the setTopBarToStatus overloads reveal them.
		btn_left.setVisibility(GONE);
		text_right.setVisibility(GONE);
		btn_right.setVisibility(GONE);
	}

	/**
	 * @param left 1 显示返回按钮，-1 隐藏
	 * @param leftIcon 返回按钮的图标，-1 为无
	 * @param rightText 右侧文字，null 则隐藏
	 * @param title 标题，可为 null
	 * @param listener 接收 btn_left、text_right 的点击
	 */
	public void setTopBarToStatus(int left, int leftIcon, String rightText, String title,
			View.OnClickListener listener) {
		setLeftAndTitle(left, leftIcon, title, listener);
		text_right.setText(rightText);
		// null hides the right text, but an empty string still shows it as an empty clickable
		// area.
		text_right.setVisibility(rightText == null ? GONE : VISIBLE);
		text_right.setOnClickListener(listener);
		// Hides any image an earlier call of the other overload showed, so after this call only
		// the text can appear on the right.
		btn_right.setVisibility(GONE);
	}

	/**
	 * @param rightIcon 右侧图片（如 R.drawable.base_share），点击交给 listener
	 */
	public void setTopBarToStatus(int left, int leftIcon, int rightIcon, String title,
			View.OnClickListener listener) {
		setLeftAndTitle(left, leftIcon, title, listener);
		text_right.setVisibility(GONE);
		btn_right.setImageResource(rightIcon);
		btn_right.setVisibility(VISIBLE);
		btn_right.setOnClickListener(listener);
	}

	private void setLeftAndTitle(int left, int leftIcon, String title, View.OnClickListener listener) {
		// Only exactly 1 shows the button; -1 and every other value hide it.
		btn_left.setVisibility(left == 1 ? VISIBLE : GONE);
		// -1 maps to 0, which this call treats as no drawable.
		btn_left.setCompoundDrawablesWithIntrinsicBounds(leftIcon == -1 ? 0 : leftIcon, 0, 0, 0);
		btn_left.setOnClickListener(listener);
		text_title.setText(title);
	}

	private TextView newText(int id) {
		TextView tv = new TextView(getContext());
		tv.setId(id);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		// 12 dp of padding on every side gives each text control a larger touch area than its text
		// alone.
		tv.setPadding(dp(12), dp(12), dp(12), dp(12));
		return tv;
	}

	private int dp(int value) {
		// Example: dp(12) on a screen with density 2.0 gives 24 px; the cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
