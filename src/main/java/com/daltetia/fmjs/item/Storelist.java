/*
 * Binds one store row: circular logo, name, popularity count and main business. Tapping the whole
 * row opens FrgStoreDetail in TitleAct, passing that store's id under "mid".
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.MMiniStore;

/**
 * 
 * 功能描述：店铺列表
 * 
 */
public class Storelist extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_store_list, null);
		mView.setTag(new Storelist(mView));
		return mView;
	}
	
	public Storelist(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_logo;
	public TextView tv_store_name;
	public TextView tv_renqi;
	public TextView tv_zhuying;
	public LinearLayout linear_store;

	private void initView() {
		contentview.setTag(this);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		tv_renqi = (TextView) contentview.findViewById(R.id.tv_renqi);
		tv_zhuying = (TextView) contentview.findViewById(R.id.tv_zhuying);
		linear_store = (LinearLayout) contentview.findViewById(R.id.linear_store);
		// Applied once at construction, so every logo bound later in this row is drawn circular.
		iv_logo.setCircle(true);
	}

	/**
	 * item is final so the anonymous listener can capture it. Each call replaces the row's
	 * previous listener, so a recycled row opens the store it now shows.
	 */
	public void set(final MMiniStore item) {
		iv_logo.setObj(item.logo);
		tv_store_name.setText(item.title);
		// The count follows a label and four spaces; e.g. a collectCnt of 35 reads "人气    35".
		tv_renqi.setText("人气    " + item.collectCnt);
		tv_zhuying.setText(item.major);
		linear_store.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgStoreDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

	}
}
