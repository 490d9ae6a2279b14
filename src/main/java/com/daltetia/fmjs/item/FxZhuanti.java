/*
 * Holder for a topic row: getView inflates the row and tags it with the holder, initView finds its
 * image and title views once, and set loads the topic's logo into the image and writes its title.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MAct;

/**
 * Topic row, also the header of a topic's goods list.
 */
public class FxZhuanti extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_mact_list, null);
		view.setTag(new FxZhuanti(view));
		return view;
	}

	public FxZhuanti(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	/**
	 * Nothing is cleared before binding, but both fields are overwritten each time, so a recycled
	 * row shows only the new topic.
	 */
	public void set(MAct item) {
		mMImageView.setObj(item.logo);
		mTextView.setText(item.title);
	}
}
