/*
 * List adapter that shows each MMoney record in a Tuiguangshouyi row view, building a new row only
 * when no recycled view is passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Tuiguangshouyi;
import com.daltetia.fx.proto.MMoney;

import java.util.List;

public class AdaTuiguangshouyi extends MAdapter<MMoney> {

	public AdaTuiguangshouyi(Context context, List<MMoney> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMoney mMMoney = get(position);
		Tuiguangshouyi mTuiguangshouyi;
		View mView = convertView;
		if (mView == null) {
			mView = Tuiguangshouyi.getView(getContext(), parent);
		}
		// The cast relies on the row's tag holding a Tuiguangshouyi, as rows made by
		// Tuiguangshouyi.getView carry; recycled rows are only rebound with set.
		mTuiguangshouyi = (Tuiguangshouyi) mView.getTag(); // 子对象
		mTuiguangshouyi.set(mMMoney);
		return mView;
	}
}
