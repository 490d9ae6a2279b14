/*
 * Fills itself with tag views, a fixed first tag at child index 0 and then one view per entry of
 * the loaded category list, and highlights one child on request.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.item.PinPaiTeMai_Horizontal_Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCateList;

public class PinPaiIndicator extends LinearLayout {

	public Context context;

	public PinPaiIndicator(Context context) {
		super(context);
	}

	/**
	 * Only this constructor stores the context and starts the tag load; the one-argument
	 * constructor does neither.
	 */
	public PinPaiIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		ApisFactory.getApiMModelTag().load(getContext(), this, "MModelTag",
				Double.valueOf(1));
		getChildCount();
	}

	public void MModelTag(MCateList rent, Son son) {
		if (rent == null || son.getError() != 0) {
			return;
		}
		removeAllViews();
		// 插入全部标签
		View v = PinPaiTeMai_Horizontal_Son.getView(getContext(), null);
		((PinPaiTeMai_Horizontal_Son) v.getTag()).set("全部", 0);
		v.setBackgroundResource(R.drawable.bg_xuanzhong);
		addView(v);
		// 插入标签
		for (int i = 0; i < rent.cate.size(); i++) {
			View v2 = PinPaiTeMai_Horizontal_Son.getView(getContext(), null);
			((PinPaiTeMai_Horizontal_Son) v2.getTag()).set(
					rent.cate.get(i), i+1);
			addView(v2);
		}
	}

	public void setSelectedItem(int selectnum) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			getChildAt(i).setBackgroundResource(R.color.white);
		}
		// selectnum must be a current child index, or getChildAt returns null here.
		getChildAt(selectnum).setBackgroundResource(R.drawable.bg_xuanzhong);
	}

}
