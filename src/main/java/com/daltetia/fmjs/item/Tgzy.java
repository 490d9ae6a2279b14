/*
 * Shows one store row with a round logo and a title; tapping the row opens FrgStoreDetail in
 * TitleAct for that store. getView inflates item_tgzy and attaches a new holder as the tag.
 * set(MStore) binds the data each time the row is reused.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.MStore;

public class Tgzy extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_store_name;
	public RelativeLayout rel_store;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
		        R.layout.item_tgzy, null);
		convertView.setTag(new Tgzy(convertView));
		return convertView;
	}

	public Tgzy(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
		// Makes the MImageView draw the logo clipped to a circle.
		iv_logo.setCircle(true);
	}

	public void set(final MStore item) {
		this.iv_logo.setObj(item.logo);
		this.tv_store_name.setText(item.title);
		// Each bind registers a fresh listener that replaces the previous one, so a recycled row
		// opens the store it currently shows; the store id is sent as "mid".
		rel_store.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(Tgzy.this.context, FrgStoreDetail.class, TitleAct.class,new Object[]{"mid", item.id});
			}
		});
	}
}
