/*
 * Fills one row showing up to two goods from a Model2SHangPin. getView inflates
 * item_zhuanti_goods_list and creates the holder, and initView finds the views for both cells
 * once. set always fills the first cell and fills the second only when getmMMiniGoods2 returns
 * non-null. Tapping a filled cell passes FrgGoodsDetail, TitleAct and that goods' id under "mid"
 * to Helper.startActivity.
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
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

public class ZhuantiGoodsList extends BaseItem {

	public LinearLayout mLinearLayout_1;
    public MImageView mMImageView;
    public TextView mTextView_jifen;
    public TextView mTextView_title;
    public TextView mTextView_kucun1;

    public MImageView mMImageView_2;
    public TextView mTextView_jifen2;
    public TextView mTextView_title_2;
    public TextView mTextView_kucun2;
    public LinearLayout mLinearLayout_2;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_zhuanti_goods_list, null);
		ZhuantiGoodsList h = new ZhuantiGoodsList(convertView);
		convertView.setTag(h);
		return convertView;
	}

	public ZhuantiGoodsList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
	    // Lookups happen once per holder, so set does not search the view tree on each bind.
	    mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	    mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
	    mTextView_jifen = (TextView) contentview.findViewById(R.id.mTextView_jifen);
	    mTextView_kucun1 = (TextView) contentview.findViewById(R.id.mTextView_kucun1);
	    
	    mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
	    mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
	    mTextView_jifen2 = (TextView) contentview.findViewById(R.id.mTextView_jifen2);
	    mTextView_kucun2 = (TextView) contentview.findViewById(R.id.mTextView_kucun2);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);

	}

	/**
	 * The first goods is read without a null check, so getmMMiniGoods1 must return non-null. Each
	 * call replaces the cell's click listener with one that captures the item passed to this call.
	 */
	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
	    mTextView_title.setText(item.getmMMiniGoods1().title);
	    // Both price and total get a "￥" prefix; for example, a price of 9 shows "￥9".
	    mTextView_jifen.setText("￥"+item.getmMMiniGoods1().price);
	    mTextView_kucun1.setText("￥"+item.getmMMiniGoods1().total);
	    mLinearLayout_1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.getmMMiniGoods1().id);
				
			}
		});
	    
	    // The second cell's views are written only when a second goods exists.
	    if(item.getmMMiniGoods2()!=null){
	    	
	    	mLinearLayout_2.setVisibility(View.VISIBLE);
	    	mTextView_title_2.setText(item.getmMMiniGoods2().title);
		    mTextView_jifen2.setText("￥"+item.getmMMiniGoods2().price);
		    mTextView_kucun2.setText("￥"+item.getmMMiniGoods2().total);
	    	mMImageView_2.setObj(item.getmMMiniGoods2().logo);
	    	mLinearLayout_2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.getmMMiniGoods2().id);
				}
			});
	    	
	    }else{
	    	
	    	// INVISIBLE keeps the empty cell's layout space instead of collapsing it as GONE
	    	// would. The second cell's old text, image and listener from an earlier bind stay in
	    	// place.
	    	mLinearLayout_2.setVisibility(View.INVISIBLE);
	    	
	    }

	}

}
