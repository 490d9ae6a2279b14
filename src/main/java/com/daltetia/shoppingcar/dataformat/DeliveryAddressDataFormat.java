/*
 * Turns an MUserAddressList reply into a CardAdapter with one DeliveryAddressCard per address,
 * each built with flag 0. size records how many addresses the last page held, and that count alone
 * decides paging, since getPageNext adds no parameters.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Addresses to choose from, one card per address.
 */
public class DeliveryAddressDataFormat implements DataFormat {

	/**
	 * Starts at 1, below 10, so hasNext stays false until a page has arrived.
	 */
	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MUserAddress> list = ((MUserAddressList) son.getBuild()).address;
		size = list.size();
		List<Card<?>> listcard = new ArrayList<Card<?>>();
		for (MUserAddress address : list) {
			listcard.add(new DeliveryAddressCard(address, 0));
		}
		return new CardAdapter(context, listcard);
	}

	@Override
	public boolean hasNext() {
		// Ten items count as a full page: 10 addresses give true, 9 give false.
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
