/*
 * Adapter that binds Model2SHangPin entries to rows held by FxZhuantiDetail.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxZhuantiDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

import java.util.List;

public class AdaFxZhuantiDetail extends MAdapter<Model2SHangPin> {
	public AdaFxZhuantiDetail(Context context, List<Model2SHangPin> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final Model2SHangPin item = get(position);
		// Only a missing view is inflated; a recycled one must carry an FxZhuantiDetail tag for
		// the cast below, and is rebound to this position's entry.
		if (convertView == null) {
			convertView = FxZhuantiDetail.getView(getContext(), parent);
		}
		FxZhuantiDetail mFxVipDetail = (FxZhuantiDetail) convertView.getTag();
		mFxVipDetail.set(item);
		return convertView;
	}
}
