/*
 * Card that wraps one user address for an address list and renders it through
 * ItemDeliveryAddressLayout, passing the card itself along so the layout has its status, default
 * flag and list of sibling address cards.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemDeliveryAddressLayout;

import java.util.ArrayList;
import java.util.List;

/** *地址卡片列表信息* */

public class DeliveryAddressCard extends Card<MUserAddress> {
	/**
	 * Type 1 marks this card's kind; the address is kept both as the card's data and in builder,
	 * which getView hands to the layout.
	 */
	public DeliveryAddressCard(MUserAddress builder,  int status ) {
		this.type = 1;
		this.builder = builder;
		this.status = status;
		this.setData(builder);
	}
	private List<DeliveryAddressCard> listcards = new ArrayList<DeliveryAddressCard>();
	public List<DeliveryAddressCard> getListcards() {
		return listcards;
	}

	public void setListcards(List<DeliveryAddressCard> listcards) {
		this.listcards = listcards;
	}

	private MUserAddress builder;
	private int isDefault;
	private int status ;

	public int isDefault() {
		return isDefault;
	}

	public void setDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemDeliveryAddressLayout item = new ItemDeliveryAddressLayout(
					context);
			view = item;
		}
		ItemDeliveryAddressLayout item = (ItemDeliveryAddressLayout) view;
		item.setValues(builder,this);
		return view;
	}
}
