/*
 * List adapter that shows each MMoney record in a Yue row view, building a new row only when no
 * recycled view is passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Yue;
import com.daltetia.fx.proto.MMoney;

import java.util.List;

public class AdaYue extends MAdapter<MMoney> {

	public AdaYue(Context context, List<MMoney> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMoney mMMoney = get(position);
		Yue mYue;
		View mView = convertView;
		if (mView == null) {
			mView = Yue.getView(getContext(), parent);
		}
		// The cast relies on the row's tag holding a Yue; a recycled row keeps its holder and is
		// only rebound with set.
		mYue = (Yue) mView.getTag(); // 子对象
		mYue.set(mMMoney);
		return mView;
	}
}
