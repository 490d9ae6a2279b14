/*
 * Card that shows the delivery address on the order confirmation list through
 * ItemOrderAddressLayout, passing along the constructor's index i and an address status set from
 * outside.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemOrderAddressLayout;

/**
 * 
 * @ 功能描述： 确认订单列表地址信息
 */

public class OrderAddressCard extends Card<MUserAddress> {

	private MUserAddress info;
	private int addressStatus;
	private int i;

	private MUserAddress addressinfo;

	public MUserAddress getAddressinfo() {
		return addressinfo;
	}

	public void setAddressinfo(MUserAddress addressinfo) {
		this.addressinfo = addressinfo;
	}

	public int getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}

	public OrderAddressCard(MUserAddress info, int i) {
		this.i = i;
		this.type = 11;
		this.info = info;
		// addressinfo starts as the same object as info, but setAddressinfo later changes only
		// addressinfo; getView keeps rendering info.
		this.setAddressinfo(info);
		this.setData(info);
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemOrderAddressLayout item = new ItemOrderAddressLayout(context);
			view = item;
		}
		ItemOrderAddressLayout item = (ItemOrderAddressLayout) view;
		item.setValues(info, this, i);
		return view;
	}
}
