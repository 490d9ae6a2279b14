/*
 * Coupon row holder: getView inflates item_pintai_yhq with no parent and tags the view with a new
 * holder, whose constructor looks up the images, texts and layout. set(MCoupon) writes the coupon
 * value and its time range, then tints four images and two texts with one color parsed from the
 * coupon's styleParam.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.R;

public class PintaiYhq extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_pintai_yhq, null);
		view.setTag(new PintaiYhq(view));
		return view;
	}

	public PintaiYhq(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
		mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);

	}

	public MImageView mMImageView_1, mMImageView_2, mMImageView_3, mMImageView_4, mMImageView_5;
	public TextView mTextView_p, mTextView_count, mTextView_time;
	public LinearLayout mLinearLayout;

	public void set(MCoupon item) {
		// Concatenating with an empty string turns the value into text, so a value of 20 shows as
		// "20".
		mTextView_count.setText(item.value + "");
		// Begin and end are joined with a hyphen, so a begin of "a" and an end of "b" show as
		// "a-b".
		mTextView_time.setText(item.beginTime + "-" + item.endTime);
		
		// Color.parseColor reads forms such as "#FF8800" into one int and throws
		// IllegalArgumentException for a string it cannot read, so a malformed styleParam makes
		// set stop at this line with no tint applied; each call below parses the same string again
		// to the same color.
		mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
		mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
		mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
		mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
		
		mTextView_count.setTextColor(Color.parseColor(item.styleParam));
		mTextView_p.setTextColor(Color.parseColor(item.styleParam));
		
	}
}
