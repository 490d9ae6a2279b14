/*
 * Shows one store as a pager page: its name, a round logo and up to three goods images. set()
 * saves the store in a field, which the shared onClick() reads so that the button and the store
 * area both open FrgStoreDetail for that store, while each goods image opens FrgGoodsDetail for
 * its own item. The button and area pass this object as their click listener, so the base type
 * must act as a View.OnClickListener.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.MMiniStore;

public class FxChaoLiuShopPage extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_chaoliushop_page, null);
		contentview.setTag(new FxChaoLiuShopPage(contentview));
		return contentview;
	}

	public RelativeLayout mRelativeLayout_shop;
	public TextView tv_store_name;
	public MImageView iv_logo;
	public MImageView mMImageView_01, mMImageView_02, mMImageView_03;
	public Button btn_guangyiguang;

	public MMiniStore mMMiniStore;

	public FxChaoLiuShopPage(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mRelativeLayout_shop = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_shop);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		mMImageView_01 = (MImageView) contentview.findViewById(R.id.mMImageView_01);
		mMImageView_02 = (MImageView) contentview.findViewById(R.id.mMImageView_02);
		mMImageView_03 = (MImageView) contentview.findViewById(R.id.mMImageView_03);
		btn_guangyiguang = (Button) contentview.findViewById(R.id.btn_guangyiguang);
		// Both views route to onClick() below, which tells them apart by id.
		btn_guangyiguang.setOnClickListener(this); // 逛一逛
		mRelativeLayout_shop.setOnClickListener(this);
	}

	public void set(final MMiniStore mMMiniStore) {
		// The field must be set here, before any click, since onClick() reads the store id from
		// it.
		this.mMMiniStore = mMMiniStore;
		tv_store_name.setText(mMMiniStore.title);
		iv_logo.setObj(mMMiniStore.logo);
		iv_logo.setCircle(true);

		// The three size checks are exclusive: one item fills the first slot, two fill the first
		// two, and three or more fill all three slots with items 0 to 2, so a list of five shows
		// only its first three goods, and an empty list binds no goods image.
		if (mMMiniStore.goodsList.size() == 1) {
			mMImageView_01.setObj(mMMiniStore.goodsList.get(0).logo);
			mMImageView_01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Every goods image passes its goods id under "mid", the same key the store
					// link uses for the store id.
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(0).id);
				}
			});
		}
		if (mMMiniStore.goodsList.size() == 2) {

			mMImageView_01.setObj(mMMiniStore.goodsList.get(0).logo);
			mMImageView_02.setObj(mMMiniStore.goodsList.get(1).logo);
			mMImageView_01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(0).id);
				}
			});
			mMImageView_02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(1).id);
				}
			});
		}
		if (mMMiniStore.goodsList.size() >= 3) {

			mMImageView_01.setObj(mMMiniStore.goodsList.get(0).logo);
			mMImageView_02.setObj(mMMiniStore.goodsList.get(1).logo);
			mMImageView_03.setObj(mMMiniStore.goodsList.get(2).logo);

			mMImageView_01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(0).id);
				}
			});
			mMImageView_02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(1).id);
				}
			});
			mMImageView_03.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mMMiniStore.goodsList.get(2).id);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_guangyiguang || v.getId() == R.id.mRelativeLayout_shop) {
			// Reads the field set by set(), so a click uses the store most recently bound; both
			// ids lead to the same store detail screen.
			Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", mMMiniStore.id);
		}
	}

}
