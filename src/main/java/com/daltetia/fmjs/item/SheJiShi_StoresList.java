/*
 * Store row holder that shows a MMiniStore's round logo, name and up to three goods thumbnails.
 * set picks a case by the size of goodsList: each filled slot opens FrgGoodsDetail with that goods
 * id under "mid", each empty slot gets the default image and is made not clickable, and lists
 * longer than three show only the first three. The button and the surrounding RelativeLayout both
 * open FrgStoreDetail with the store id the same way. Listeners capture the final item and read
 * goodsList when clicked, not when bound.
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

public class SheJiShi_StoresList extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_shejishi_stores_list, null);
		view.setTag(new SheJiShi_StoresList(view));
		return view;
	}
	

	/**
	 * contentview and context are inherited from BaseItem; context is what the click handlers
	 * later pass to Helper.startActivity.
	 */
	public SheJiShi_StoresList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);

		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);

		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);

		btn_guangyiguang = (Button) contentview.findViewById(R.id.btn_guangyiguang);
		mRelativeLayout_guangyiguang = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_guangyiguang);
	}

	public MImageView iv_logo, mMImageView_1, mMImageView_2, mMImageView_3;
	public TextView tv_store_name;
	public Button btn_guangyiguang;
	public RelativeLayout mRelativeLayout_guangyiguang;

	/**
	 * item is final so the anonymous listeners can capture it; goodsList must be non-null because
	 * its size is read first.
	 */
	public void set(final MMiniStore item) {
		iv_logo.setObj(item.logo);
		iv_logo.setCircle(true);
		tv_store_name.setText(item.title);
		switch (item.goodsList.size()) {
		// No goods: all three slots show the placeholder, and setClickable(false) keeps a listener
		// left from an earlier binding of a reused row from firing.
		case 0:
			mMImageView_1.setObj(R.drawable.default_image);
			mMImageView_1.setClickable(false);
			mMImageView_2.setObj(R.drawable.default_image);
			mMImageView_2.setClickable(false);
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		// One goods: only the first slot is wired, so for a list of [g0] a tap on the first image
		// passes g0.id.
		case 1:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			// In Android, setting a click listener also makes the view clickable again, undoing a
			// setClickable(false) from an earlier binding of this row.
			mMImageView_1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(0).id );
				}
			});
			mMImageView_2.setObj(R.drawable.default_image);
			mMImageView_2.setClickable(false);
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		// Two goods fill slots one and two; the third falls back to the placeholder.
		case 2:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_2.setObj(item.goodsList.get(1).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(0).id );
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(1).id );
				}
			});
			mMImageView_3.setObj(R.drawable.default_image);
			mMImageView_3.setClickable(false);
			break;
		// Exactly three goods fill every slot, each wired to its own index.
		case 3:
			mMImageView_1.setObj(item.goodsList.get(0).logo);
			mMImageView_2.setObj(item.goodsList.get(1).logo);
			mMImageView_3.setObj(item.goodsList.get(2).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(0).id );
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(1).id );
				}
			});
			mMImageView_3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(2).id );
				}
			});
			break;

		// More than three, for example five goods, still binds only indexes 0 to 2; the rest are
		// not shown.
		default:
			mMImageView_1.setObj(item.goodsList.get(0).logo); 
			mMImageView_2.setObj(item.goodsList.get(1).logo); 
			mMImageView_3.setObj(item.goodsList.get(2).logo);
			mMImageView_1.setOnClickListener(new View.OnClickListener() {		  
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(0).id );
				}
			});
			mMImageView_2.setOnClickListener(new View.OnClickListener() { 
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(1).id );
				}
			});
			mMImageView_3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.goodsList.get(2).id );
				}
			});
			break;
		}
		
		// The button and the RelativeLayout below both open the store detail with item.id, so
		// either tap leads to the same screen.
		btn_guangyiguang.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {                   
				Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid",item.id );				
			}
		});
		
		mRelativeLayout_guangyiguang.setOnClickListener(new View.OnClickListener() {			
			
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid",item.id );
			}   
		});

	}
}
