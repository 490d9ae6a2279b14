/*
 * Lists coupons as PintaiYhq rows; tapping one hands that coupon on and closes the list.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.view.PintaiYhq;

import java.util.List;

public class MyCashCouponAda extends MAdapter<MCoupon> {
	public MyCashCouponAda(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup paramViewGroup) {
		final MCoupon item = get(position);
		if (convertView == null)
			convertView = PintaiYhq.getView(getContext(), paramViewGroup);
		// The view's tag is expected to be the PintaiYhq holder created by PintaiYhq.getView.
		PintaiYhq mFxYouhuiquan = (PintaiYhq) convertView.getTag();
		mFxYouhuiquan.set(item);
		// The listener is set on every bind so a recycled row sends its current coupon; it sends
		// the coupon to PayTypeAct with code 10000 via Frame.HANDLES.sentAll, then finishes the
		// context, which must be a MyCashCouponAct.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("PayTypeAct", 10000, item);
				((MyCashCouponAct) getContext()).finish();
			}
		});

		return convertView;
	}
}
