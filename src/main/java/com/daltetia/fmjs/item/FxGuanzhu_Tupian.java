/*
 * Inflates the followed-tiles header layout and tags it with its holder; set takes a string but
 * writes nothing, so the view shows only what the layout itself holds.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;

/**
 * Preview of the followed-tiles header; it binds nothing.
 */
public class FxGuanzhu_Tupian extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_fxguanzhu_tupian, null);
		view.setTag(new FxGuanzhu_Tupian(view));
		return view;
	}

	public FxGuanzhu_Tupian(View view) {
		contentview = view;
		context = contentview.getContext();
		// The tag is what lookups through getTag will cast back to this class.
		contentview.setTag(this);
	}

	public void set(String item) {
	}
}
