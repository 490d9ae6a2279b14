/*
 * List adapter that shows MCoupon entries through FxYouhuiquan row holders.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.FxYouhuiquan;

import java.util.List;

public class AdaFxYouhuiquan extends MAdapter<MCoupon> {
	public AdaFxYouhuiquan(Context context, List<MCoupon> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MCoupon item = get(position);
		// New rows get an FxYouhuiquan holder as their tag; recycled rows reuse it, and each call
		// sets the coupon at this position.
		if (convertView == null) {
			convertView = FxYouhuiquan.getView(getContext(), parent);
		}
		FxYouhuiquan mFxYouhuiquan = (FxYouhuiquan) convertView.getTag();
		mFxYouhuiquan.set(item);
		return convertView;
	}
}
