/*
 * Single-cell form of the goods row. getView inflates item_zhuanti_son and creates the holder,
 * initView finds its five views once, and set fills them from one MMiniGoods and makes the cell
 * open that goods' details.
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
import com.daltetia.fx.proto.MMiniGoods;

public class Zhuanti_Son extends BaseItem {

	public LinearLayout mLinearLayout_1;
    public MImageView mMImageView;
    public TextView mTextView_jifen;
    public TextView mTextView_title;
    public TextView mTextView_kucun1;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_zhuanti_son, null);
		Zhuanti_Son h = new Zhuanti_Son(convertView);
		convertView.setTag(h);
		return convertView;
	}

	public Zhuanti_Son(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
	    mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	    mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
	    mTextView_jifen = (TextView) contentview.findViewById(R.id.mTextView_jifen);
	    mTextView_kucun1 = (TextView) contentview.findViewById(R.id.mTextView_kucun1);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);

	}

	/**
	 * Each call sets a new click listener that captures this call's item, so after a rebind the
	 * cell opens the goods it now shows. A tap passes FrgGoodsDetail, TitleAct and item.id under
	 * "mid" to Helper.startActivity.
	 */
	public void set(final MMiniGoods item) {
		mMImageView.setObj(item.logo);
	    mTextView_title.setText(item.title);
	    mTextView_jifen.setText("￥"+item.price);
	    // total is shown with the same "￥" prefix as price; for example, a total of 5 gives "￥5".
	    mTextView_kucun1.setText("￥"+item.total);
	    mLinearLayout_1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
				
			}
		});

	}

}
