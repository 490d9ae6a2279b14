/*
 * List adapter that shows each goods code from its backing list as an ItemCouponCodeLayout row,
 * filled through setValues.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.shoppingcar.widget.ItemCouponCodeLayout;

import java.util.List;

public class CouponCodeListAda extends MAdapter<MGoodsCode> {

	public CouponCodeListAda(Context context, List<MGoodsCode> objects) {
		super(context, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MGoodsCode info = this.get(position);
		// A new row layout is built only when no recycled view is given; otherwise the recycled
		// view is reused and must already be an ItemCouponCodeLayout, or the cast below throws.
		if (convertView == null) {
			ItemCouponCodeLayout item = new ItemCouponCodeLayout(this.getContext());
			convertView = item;
		}
		ItemCouponCodeLayout item = (ItemCouponCodeLayout) convertView;
		item.setValues(info);
		return convertView;
	}
}
