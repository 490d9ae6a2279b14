/*
 * Shows the store of a goods item, with its logo drawn as a circle and its title, and opens
 * FrgStoreDetail for it. getView inflates the row and tags it with a GoodsStore, and set keeps the
 * MScGoods in the item field before binding the views. Both lin_store and bt_go_store open the
 * detail with the store id under the key "mid", and both do nothing while item.store is null.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;

public class GoodsStore extends BaseItem {
	public TextView tv_store_name;
	public LinearLayout lin_store;
	public MImageView iv_store_logo;
	public Button bt_go_store;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_goods_store, null);
		contentview.setTag(new GoodsStore(contentview));
		return contentview;
	}

	public GoodsStore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * Written by set and read by onClick, so bt_go_store taps rely on set having run first.
	 */
	public MScGoods item;

	private void initView() {
		contentview.setTag(this);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		iv_store_logo = (MImageView) contentview.findViewById(R.id.iv_store_logo);
		bt_go_store = (Button) contentview.findViewById(R.id.bt_go_store);
		lin_store = (LinearLayout) contentview.findViewById(R.id.lin_store);
		// Circle drawing is switched on once here rather than on each set call.
		iv_store_logo.setCircle(true);
		bt_go_store.setOnClickListener(this);
	}

	public void set(final MScGoods item) {
		this.item = item;
		if (item.store != null) {
			iv_store_logo.setObj(item.store.logo);
			tv_store_name.setText(item.store.title);
		}
		// The listener captures the item passed to this call and checks its store again at tap
		// time.
		lin_store.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (item.store != null) {
					Helper.startActivity(context, FrgStoreDetail.class,
							TitleAct.class, "mid", item.store.id);
				}
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The id check and the null store check must both pass before the detail opens.
		if (id == R.id.bt_go_store && item.store != null) {
			Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class,
					"mid", item.store.id);
		}
	}

}
