/*
 * Builds the user's address list from an MUserAddressList reply. Each row is a DeliveryAddressCard
 * with flag 1 whose getView is overridden to bind with setMyAddressValues. Each anonymous card
 * captures its own address, so a recycled view is always refilled with the address of the card
 * asking for it. As in the other list formats, size keeps the last page's count for hasNext.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.widget.ItemDeliveryAddressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own addresses: rows bound with setMyAddressValues (no choosing, edit by tap or swipe).
 */
public class MyAddressListDataFormat implements DataFormat {

	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MUserAddress> list = ((MUserAddressList) son.getBuild()).address;
		size = list.size();
		List<Card<?>> listcard = new ArrayList<Card<?>>();
		for (final MUserAddress address : list) {
			listcard.add(new DeliveryAddressCard(address, 1) {
				@Override
				public View getView(Context context, View view) {
					// A recycled view is used as it is; the cast requires every row view in this
					// adapter to be an ItemDeliveryAddressLayout.
					if (view == null)
						view = new ItemDeliveryAddressLayout(context);
					((ItemDeliveryAddressLayout) view).setMyAddressValues(address, this);
					return view;
				}
			});
		}
		return new CardAdapter(context, listcard);
	}

	@Override
	public boolean hasNext() {
		// True only when the last page brought 10 or more addresses.
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
