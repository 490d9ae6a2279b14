/*
 * Card that binds its public MStore item to a CollectStore view, inflating one through
 * CollectStore.getView only when convertView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.CollectStore;
import com.daltetia.fx.proto.MStore;

public class CardCollectStore extends Card<MStore> {
	/**
	 * Not assigned in this class, so getView passes null to set unless something has stored a
	 * value here.
	 */
	public MStore item;

	public CardCollectStore() {
		type = 8003;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = CollectStore.getView(context, null);
		CollectStore mCollectStore = (CollectStore) convertView.getTag();
		mCollectStore.set(item);
		return convertView;
	}
}
