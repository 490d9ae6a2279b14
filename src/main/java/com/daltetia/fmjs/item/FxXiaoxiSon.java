/*
 * Binds one notification row with a title, creation time and content text from an MNotify. getView
 * inflates the layout and attaches the holder, and the constructor caches the three text views.
 * set overwrites all three on each call, so a reused row shows no stale text.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.fmjs.R;

public class FxXiaoxiSon extends BaseItem {

	public FxXiaoxiSon(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_xiaoxi_son, null);
		view.setTag(new FxXiaoxiSon(view));
		return view;
	}

	public TextView mTextView_title, mTextView_time, mTextView_content;

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
	}

	/**
	 * createTime is shown as given, with no formatting here.
	 */
	public void set(MNotify item) {
		mTextView_title.setText(item.title);
		mTextView_time.setText(item.createTime);
		mTextView_content.setText(item.content);

	}

}
