/*
 * List adapter showing MStore entries, each bound through a CollectStore row holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.CollectStore;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaCollectStore extends MAdapter<MStore> {
	public AdaCollectStore(Context context, List<MStore> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MStore item = get(position);
		// Rows are inflated only when none is recycled; the holder is read back from the view's
		// tag and rebound on every call.
		if (convertView == null) {
			convertView = CollectStore.getView(getContext(), parent);
		}
		CollectStore mCollectStore = (CollectStore) convertView.getTag();
		mCollectStore.set(item);
		return convertView;
	}
}
