/*
 * Binds a followed store into a row: circular logo, title, up to three goods thumbnails that open
 * FrgGoodsDetail, a link that opens FrgStoreDetail and a collect toggle button. set fills the
 * views, wires the listeners, then requests the store detail; the reply arrives in StoreDetail,
 * which records isCollect and sets the button text. The button reads isCollect to choose between
 * the add and delete requests, and their replies in addCollect and deleteCollect switch both the
 * text and isCollect. Each request names its callback by a string, so those strings must match the
 * method names in this class.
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
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniStore;
import com.daltetia.fx.proto.MStore;

public class GuanZhu_StoresList extends BaseItem {
	public Button btn_shoucang;
	public TextView tv_store_name;
	public MImageView iv_logo, mMImageView_1, mMImageView_2, mMImageView_3;
	public RelativeLayout mRelativeLayout_guangyiguang;
	// -1 until the store detail has been loaded, then 0 or 1
	private int isCollect = -1;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_guanzhu_stores_list, null);
		contentview.setTag(new GuanZhu_StoresList(contentview));
		return contentview;
	}

	public GuanZhu_StoresList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		mRelativeLayout_guangyiguang = (RelativeLayout) contentview
				.findViewById(R.id.mRelativeLayout_guangyiguang);
		btn_shoucang = (Button) contentview.findViewById(R.id.btn_shoucang);
	}

	/**
	 * goodsList must not be null, since its size picks how many thumbnail slots get goods.
	 */
	public void set(final MMiniStore item) {
		iv_logo.setObj(item.logo);
		iv_logo.setCircle(true);
		tv_store_name.setText(item.title);
		// Slots without goods get default_image and setClickable(false), which stops taps on a
		// placeholder; a later setOnClickListener on that slot makes it clickable again.
		switch (item.goodsList.size()) {
		case 0:
			mMImageView_1.setObj(R.drawable.default_image);
			mMImageView_1.setClickable(false);
			mMImageView_2.setObj(R.drawable.default_image);
			mMImageView_2.setClickable(false);
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		case 1:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(0).id);
				}
			});
			mMImageView_2.setObj(R.drawable.default_image);
			mMImageView_2.setClickable(false);
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		case 2:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_2.setObj(item.goodsList.get(1).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(0).id);
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(1).id);
				}
			});
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		case 3:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_2.setObj(item.goodsList.get(1).logo);
			mMImageView_3.setObj(item.goodsList.get(2).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(0).id);
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(1).id);
				}
			});
			mMImageView_3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(2).id);
				}
			});
			break;
		// Four or more goods are shown like three: only the first three entries get a slot.
		default:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_2.setObj(item.goodsList.get(1).logo);
			mMImageView_3.setObj(item.goodsList.get(2).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(0).id);
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(1).id);
				}
			});
			mMImageView_3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.goodsList.get(2).id);
				}
			});
			break;
		}
		// Opens the store detail with this store's id under the key "mid".
		mRelativeLayout_guangyiguang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgStoreDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});
		btn_shoucang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!F.isEmpty(F.UserId)) {
					// Taps made before StoreDetail has set isCollect to 0 or 1 match no case and
					// do nothing.
					switch (isCollect) {
					case 0:
						getaddCollect(item.id);
						break;
					case 1:
						getdeleteCollect(item.id);
						break;
					}
				} else {
					F.showToast2Login(context);
				}
			}
		});
		// isCollect and the button text change only when this reply reaches the method named
		// "StoreDetail" on this object.
		ApisFactory.getApiMStoreDetail().load(getActivity(), this,
				"StoreDetail", item.id);
	}

	// Callback invoked by name from the store detail request
	public void StoreDetail(MStore store, Son s) {
		// Only a non-null store with error code 0 updates state; an isCollect other than 0 or 1 is
		// stored but leaves the button text unchanged.
		if (store != null && s.getError() == 0) {
			isCollect = store.isCollect;
			switch (store.isCollect) {
			case 0:
				btn_shoucang.setText("收藏");
				break;
			case 1:
				btn_shoucang.setText("已收藏");
				break;
			}
		}
	}

	/**
	 * The add and delete requests differ only in the callback name and the last argument, 1.0 here
	 * and 2.0 in getdeleteCollect.
	 */
	private void getaddCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"addCollect", 2.0, mid, 1.0);
	}

	/**
	 * On success the button and isCollect switch to the collected state, so the next tap sends a
	 * delete.
	 */
	public void addCollect(MRet rent, Son s) {
		if (rent != null && s.getError() == 0) {
			Helper.toast("收藏商家成功", context);
			btn_shoucang.setText("已收藏");
			isCollect = 1;
		}
	}

	private void getdeleteCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"deleteCollect", 2.0, mid, 2.0);
	}

	/**
	 * Mirror of addCollect: on success isCollect becomes 0, so the next tap sends an add.
	 */
	public void deleteCollect(MRet rent, Son s) {
		if (rent != null && s.getError() == 0) {
			Helper.toast("取消收藏商家成功", context);
			btn_shoucang.setText("收藏");
			isCollect = 0;
		}
	}
}
