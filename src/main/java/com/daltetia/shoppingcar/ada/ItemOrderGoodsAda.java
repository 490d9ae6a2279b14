/*
 * Binds each MCart entry to an ItemOrderGoodsInfoLayout row through setValues, creating a layout
 * only when no recycled view is given; a recycled convertView must already be that layout type.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemOrderGoodsInfoLayout;

import java.util.List;

public class ItemOrderGoodsAda extends MAdapter<MCart> {

    public ItemOrderGoodsAda(Context context, List<MCart> list) {
        super(context, list);
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MCart info = get(position);

		ItemOrderGoodsInfoLayout item = null;
		if (convertView == null) {
			item = new ItemOrderGoodsInfoLayout(getContext());
			convertView = item;
		}
		item = (ItemOrderGoodsInfoLayout) convertView;

		item.setValues(info);
		return convertView;
	}

}
