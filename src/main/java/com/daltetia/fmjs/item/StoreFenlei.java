/*
 * Shows one category name as a clickable row. set stores the category and a mid value, and a click
 * opens FrgStoreGoodslist in TitleAct with that mid and with the category id as "cateCode".
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreGoodslist;
import com.daltetia.fx.proto.MCategory;

public class StoreFenlei extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(
				R.layout.item_store_fenlei, null);
		mView.setTag(new StoreFenlei(mView));
		return mView;
	}

	public StoreFenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public LinearLayout clklin_fenlei;
	public TextView tv_fenlei;
	public MCategory item;
	private String mid;

	private void initView() {
		contentview.setTag(this);
		clklin_fenlei = (LinearLayout) contentview
				.findViewById(R.id.clklin_fenlei);
		tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
		// The holder itself is the listener, so clicks land in onClick below, which tells views
		// apart by id.
		clklin_fenlei.setOnClickListener(this);
	}

	public void set(MCategory item,String mid) {
		this.item = item;
		this.mid = mid;
		tv_fenlei.setText(item.title);
	}

	@Override
	public void onClick(View v) {
		// set must have run before a click, since item.id is read here; the mid passed is whatever
		// the latest set supplied.
		if (v.getId() == R.id.clklin_fenlei) {
			Helper.startActivity(context, FrgStoreGoodslist.class,
					TitleAct.class, "mid",mid,"cateCode", item.id);

		}
	}

}
