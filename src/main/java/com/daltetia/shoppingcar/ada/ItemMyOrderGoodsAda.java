/*
 * Lists the goods of one order on the my-orders screen, binding each MOrderGoods into an
 * ItemMyOrderGoodsInfoLayout row.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemMyOrderGoodsInfoLayout;

import java.util.List;

//商品列表-我的订单
public class ItemMyOrderGoodsAda extends MAdapter<MOrderGoods> {
	/**
	 * status and storeName are fixed when the adapter is built and passed unchanged to every row's
	 * setValues, so a changed order needs a new adapter.
	 */
	private int status;  //状态
	private String storeName;
	public ItemMyOrderGoodsAda(Context context, List<MOrderGoods> list,int status,String storeName) {
		super(context, list);
		this.status = status;
		this.storeName = storeName;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MOrderGoods info = get(position);

		ItemMyOrderGoodsInfoLayout item = null;
		if (convertView == null) {
			item = new ItemMyOrderGoodsInfoLayout(getContext());
			convertView = item;
		}
		item = (ItemMyOrderGoodsInfoLayout) convertView;

		item.setValues(info,status, storeName);
		return convertView;
	}

}
