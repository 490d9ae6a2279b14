/*
 * Builds a three-part title bar in code. A left image button sits on the left edge, a single-line
 * title sits in the centre, and a right image button sits on the right edge. Both buttons are 48dp
 * squares centred vertically, and the bar is at least as tall as they are.
 */
package com.daltetia.fmjs.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a left button, a centred title and a right button (hidden until it gets an image).
 */
public class Headlayout extends RelativeLayout {

	private ImageView left, right;
	private TextView title;

	public Headlayout(Context context) {
		super(context);
		initView();
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// 48dp in pixels for this screen, used for both buttons and the minimum height.
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
		setMinimumHeight(size);
		left = new ImageView(getContext());
		left.setScaleType(ImageView.ScaleType.CENTER);
		LayoutParams lp = new LayoutParams(size, size);
		lp.addRule(ALIGN_PARENT_LEFT);
		lp.addRule(CENTER_VERTICAL);
		addView(left, lp);
		title = new TextView(getContext());
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		title.setGravity(Gravity.CENTER);
		title.setSingleLine();
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The title is centred in the whole bar, not between the buttons.
		lp.addRule(CENTER_IN_PARENT);
		addView(title, lp);
		right = new ImageView(getContext());
		right.setScaleType(ImageView.ScaleType.CENTER);
		// Hidden and taking no space until setRightBacgroud gives it an image.
		right.setVisibility(View.GONE);
		lp = new LayoutParams(size, size);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(right, lp);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setLeftBackground(int res) {
		left.setImageResource(res);
	}

	public void setLeftOnclicker(View.OnClickListener l) {
		left.setOnClickListener(l);
	}

	public void setRightBacgroud(int res) {
		right.setImageResource(res);
		// Showing the button here means setting an image is enough to make it appear.
		right.setVisibility(View.VISIBLE);
	}

	public void setRightOnclicker(View.OnClickListener l) {
		right.setOnClickListener(l);
	}

	/**
	 * Shares the left button's one click listener with setLeftOnclicker, so whichever of the two
	 * is called last decides what a tap does.
	 */
	public void goBack(final Activity activity) {
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}
}
