/*
 * Supplies list rows for MCoupon items, each filled through a PintaiYhq holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.PintaiYhq;

import java.util.List;

public class AdaPintaiYhq extends MAdapter<MCoupon> {

	public AdaPintaiYhq(Context context, List<MCoupon> list) {
		super(context, list);
	}

	/**
	 * Reuses v when given and otherwise creates it with PintaiYhq.getView. It then sets the coupon
	 * on the PintaiYhq holder from the tag.
	 */
	public View getview(final int position, View v, ViewGroup vg) {

		MCoupon mod = get(position);

		if (v == null) {
			v = PintaiYhq.getView(getContext(), vg);
		}
		PintaiYhq holder = (PintaiYhq) v.getTag();
		holder.set(mod);
		return v;
	}
}
