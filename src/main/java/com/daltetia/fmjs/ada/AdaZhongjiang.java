/*
 * List adapter that shows each MCreditGoods in a Zhongjiang row view, building a new row only when
 * no recycled view is passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Zhongjiang;
import com.daltetia.fx.proto.MCreditGoods;

import java.util.List;

public class AdaZhongjiang extends MAdapter<MCreditGoods> {

	public AdaZhongjiang(Context context, List<MCreditGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCreditGoods mMCreditGoods = get(position);
		Zhongjiang mZhongjiang;
		View mView = convertView;
		if (mView == null) {
			mView = Zhongjiang.getView(getContext(), parent);
		}
		// The cast relies on the row's tag holding a Zhongjiang, as rows made by
		// Zhongjiang.getView carry; recycled rows are only rebound with set.
		mZhongjiang = (Zhongjiang) mView.getTag(); // 子对象
		mZhongjiang.set(mMCreditGoods);
		return mView;
	}
	
}
