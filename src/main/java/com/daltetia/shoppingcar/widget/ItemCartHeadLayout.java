/*
 * Custom header bar: a LinearLayout that inflates item_cartheadlayout into itself and exposes the
 * back button, right button, title, right-side text and divider. Both constructors call initView,
 * so the child views exist as soon as the layout is built, whether from code or from XML.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

public class ItemCartHeadLayout extends LinearLayout {

	private ImageButton btn_left;
	private Button btn_right;
	private TextView tv_title, mTextView_right;
	private ImageView iv_fengexian;
	private LinearLayout linear_back;

	public ItemCartHeadLayout(Context context) {
		super(context);
		initView();
	}

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ImageButton getBtn_left() {
		return btn_left;
	}

	/**
	 * Replaces only the stored reference and leaves the view already in the layout untouched, so
	 * later calls such as setLeftVis act on the button passed here.
	 */
	public void setBtn_left(ImageButton btn_left) {
		this.btn_left = btn_left;
	}

	public Button getBtn_right() {
		return btn_right;
	}

	/**
	 * Like the other view setters, this swaps the field only and does not change what the header
	 * shows.
	 */
	public void setBtn_right(Button btn_right) {
		this.btn_right = btn_right;
	}

	public TextView getTv_title() {
		return tv_title;
	}

	public void setTv_title(TextView tv_title) {
		this.tv_title = tv_title;
	}

	public TextView getmTextView_right() {
		return mTextView_right;
	}

	/**
	 * Unlike the other setters, this sets the text of the existing view instead of replacing it.
	 */
	public void setmTextView_right(String textView_right) {
		this.mTextView_right.setText(textView_right);
	}

	public void setFengexianVisible(boolean b) {
		if (b) {
			iv_fengexian.setVisibility(View.VISIBLE);
		} else {
			iv_fengexian.setVisibility(View.GONE);
		}
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Passing this as the root attaches the inflated children directly to this layout, so
		// findViewById finds them here.
		View view = inflater.inflate(R.layout.item_cartheadlayout, this);
		btn_left = (ImageButton) view.findViewById(R.id.headlayout_btnback);
		btn_right = (Button) view.findViewById(R.id.itemheadlayout_btnright);
		tv_title = (TextView) view.findViewById(R.id.itemheadlayout_tvtitle);
		mTextView_right = (TextView) view.findViewById(R.id.mTextView_right);
		iv_fengexian = (ImageView) view.findViewById(R.id.iv_fengexian);
		linear_back = (LinearLayout) view.findViewById(R.id.linear_back);
	}

	public void setLeftVis(boolean bol) {
		if (bol) {
			btn_left.setVisibility(View.VISIBLE);
		} else {
			btn_left.setVisibility(View.GONE);
		}
	}

	public void setTitle(String str) {
		tv_title.setText(str);
	}

	public void setLeftClickListener(OnClickListener clicklistener) {
		// The listener goes on the linear_back container, not on btn_left itself.
		linear_back.setOnClickListener(clicklistener);
	}

	public void setRightClickListener(OnClickListener clicklistener) {
		// The button is made visible here, so callers need no separate call to show it.
		btn_right.setVisibility(View.VISIBLE);
		btn_right.setOnClickListener(clicklistener);
	}

}
