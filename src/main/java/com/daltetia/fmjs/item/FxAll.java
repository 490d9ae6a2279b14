/*
 * Acts as a container item whose LinearLayout gains and loses child views through set() and
 * removeView(); callers own the children and decide their order, since each set() appends at the
 * end.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.fmjs.R;

public class FxAll extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_all, null);
		contentview.setTag(new FxAll(contentview));
		return contentview;
	}

	public LinearLayout mLinearLayout;

	public FxAll(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}

	public void set(View item) {
		// addView throws if the view already has another parent, so callers must pass a detached
		// view.
		mLinearLayout.addView(item);
	}

	public void removeView(View item) {
		mLinearLayout.removeView(item);
	}
}
