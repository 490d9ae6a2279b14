/*
 * Adapter that binds Model2SHangPin entries to rows held by FxVipDetail.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxVipDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

import java.util.List;

public class AdaFxVipDetail extends MAdapter<Model2SHangPin> {
	public AdaFxVipDetail(Context context, List<Model2SHangPin> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final Model2SHangPin item = get(position);
		// New rows are inflated with an FxVipDetail holder as their tag; recycled rows keep it,
		// and set rebinds it to the current entry.
		if (convertView == null) {
			convertView = FxVipDetail.getView(getContext(), parent);
		}
		FxVipDetail mFxVipDetail = (FxVipDetail) convertView.getTag();
		mFxVipDetail.set(item);
		return convertView;
	}
}
