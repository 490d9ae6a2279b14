/*
 * Adapter that binds Model2SHangPin entries to rows held by FxMainFenlei.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxMainFenlei;
import com.daltetia.fmjs.view.Model2SHangPin;

import java.util.List;

public class AdaFxMainFenlei extends MAdapter<Model2SHangPin> {
	public AdaFxMainFenlei (Context context, List<Model2SHangPin> list) {
		super (context, list);
	}
	public View getview(final int position, View convertView, ViewGroup parent) {
		final Model2SHangPin item = get(position);
		// Only a missing view is inflated; an existing one is expected to carry an FxMainFenlei
		// tag and is rebound to this position's entry.
		if (convertView == null) {
			convertView = FxMainFenlei.getView (getContext (), parent);
		}
		FxMainFenlei mFxMainFenlei = (FxMainFenlei) convertView.getTag();
		mFxMainFenlei.set(item);
		return convertView;
	}
}
