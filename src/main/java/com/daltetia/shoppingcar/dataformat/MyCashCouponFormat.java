/*
 * Hands an MCouponList reply's list to MyCashCouponAda and records its size, so hasNext reports
 * another page only when ten or more coupons came back.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.shoppingcar.ada.MyCashCouponAda;

/**
 * Cash coupons of the user, one per row.
 */
public class MyCashCouponFormat implements DataFormat {

	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MCouponList) son.getBuild()).list.size();
		return new MyCashCouponAda(context, ((MCouponList) son.getBuild()).list);
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		// null means no extra parameters are sent for the next page.
		return null;
	}

	@Override
	public void reload() {
	}

}
