/*
 * List adapter that shows each MUser in a Wode2 row view, building a new row only when no recycled
 * view is passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.item.Wode2;

import java.util.List;

public class AdaWode2 extends MAdapter<MUser> {

	public AdaWode2(Context context, List<MUser> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MUser mMUser = get(position);
		Wode2 mWode2;
		View mView = convertView;
		if (mView == null) {
			mView = Wode2.getView(getContext(), parent);
		}
		// The cast relies on the row's tag holding a Wode2; a recycled row keeps its holder and is
		// only rebound with set.
		mWode2 = (Wode2) mView.getTag(); // 子对象
		mWode2.set(mMUser);
		return mView;
	}
}
