/*
 * Displays one activity's logo and title, then regroups its goods list into pairs and hands them
 * to an AdaFxZhuantiDetail inside the row's MyListView.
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
import com.daltetia.fmjs.ada.AdaFxZhuantiDetail;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fmjs.view.MyListView;
import com.daltetia.fx.proto.MAct;

import java.util.ArrayList;
import java.util.List;

public class StoreHuodong extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_store_huodong, null);
		mView.setTag(new StoreHuodong(mView));
		return mView;
	}
	
	public StoreHuodong(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_theme;
	public TextView tv_theme;
	public MyListView lv_goods;

	private void initView() {
		contentview.setTag(this);
		iv_theme = (MImageView)contentview. findViewById(R.id.iv_theme);
		tv_theme = (TextView) contentview.findViewById(R.id.tv_theme);
		lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
	}

	/**
	 * A new adapter is built on every call, so a recycled row drops the previous activity's goods
	 * entirely.
	 */
	public void set(MAct item) {
		iv_theme.setObj(item.logo);
		tv_theme.setText(item.title);
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		
		// Only even indices start a pair, with the next item as its partner when one exists.
		// Example: 5 goods give rows (0,1), (2,3) and (4) alone, 3 rows in total; an empty list
		// gives an empty adapter.
		for (int i=0;i<item.list.size();i++) {
			if (i%2==0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(item.list.get(i));
				if (item.list.size()>i+1) {
					mModel2SHangPin.setmMMiniGoods2(item.list.get(i+1));
				}
				data.add(mModel2SHangPin);
			}
		}
		lv_goods.setAdapter(new AdaFxZhuantiDetail(context, data));
	}

}
