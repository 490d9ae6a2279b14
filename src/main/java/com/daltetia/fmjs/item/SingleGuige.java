/*
 * Inflates a one-line row and keeps its single TextView in tv_guige, with the holder stored as the
 * view's tag.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;

public class SingleGuige extends BaseItem {
	/**
	 * Suppresses the lint warning for inflating with a null root; the row's root layout attributes
	 * are then applied only when a parent lays it out.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_single_guige, null);
		mView.setTag(new SingleGuige(mView));
		return mView;
	}
	
	public SingleGuige(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public TextView tv_guige;

	private void initView() {
		contentview.setTag(this);
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
	}
	
	public void set(String item){
		
	}
}
