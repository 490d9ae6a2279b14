/*
 * Coupon row view that inflates item_cashcouponlayout into itself and shows a coupon's store name,
 * its value in 元 and its validity period. Tapping the row sends the coupon to PayTypeAct handlers
 * and then finishes the hosting screen.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.MyCashCouponAct;

public class ItemCashCouponLayout extends LinearLayout {
	
	private TextView tv_name,tv_money,tv_time;
	private RelativeLayout relayout;
	
	public ItemCashCouponLayout(Context context) {
		super(context);
		initView();
	}
	
	public ItemCashCouponLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.item_cashcouponlayout, this);
		tv_money = (TextView) view.findViewById(R.id.itemcashcoupon_tvmoney);
		tv_name = (TextView) view.findViewById(R.id.itemcashcoupon_tvname);
		tv_time = (TextView) view.findViewById(R.id.itemcashcoupon_tvtime);
		relayout = (RelativeLayout) view.findViewById(R.id.itemcashcoupon_moveview);
	}

	//设置实际数值
	public void setValues(final MCoupon info){
		tv_name.setText(info.storeName);
		tv_money.setText(info.value+"元");
		// Each - in beginTime and endTime becomes a dot, and a plain - joins the two.
		tv_time.setText("有效期："+info.beginTime.replace("-", ".")+"-"+info.endTime.replace("-","."));
		relayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole MCoupon object is passed as the message payload.
				Frame.HANDLES.sentAll("PayTypeAct", 10000, info);
				// This view's context must be a MyCashCouponAct; any other context makes the cast
				// throw ClassCastException.
				MyCashCouponAct act=((MyCashCouponAct)getContext());
				act.finish();
			}
		});
	}
}
