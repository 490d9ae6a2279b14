package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.card.ItemStoreListFootCard;
import com.daltetia.shoppingcar.card.ItemStoreListTitleCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart by store: a title card, one card per goods and a footer card. Keeps the cards of every
 * loaded page for the select-all, edit-all, total and checkout ids. After the first page it tells
 * ShoppingCarAct 4 (empty cart) or 3 with the delisted goods.
 */
public class ShoppingCarListFormat implements DataFormat {

	int size = 1;
	private List<ItemStoreListTitleCard> titles = new ArrayList<ItemStoreListTitleCard>();
	private List<ItemStoreListFootCard> foots = new ArrayList<ItemStoreListFootCard>();

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MShoppingCart> list = ((MShoppingCartList) son.getBuild()).cart;
		size = list.size();
		// A first page starts over; later pages append, so ids, totals and select-all cover every
		// loaded page.
		if (page <= 1) {
			titles.clear();
			foots.clear();
		}
		List<Card<?>> listcard = new ArrayList<Card<?>>();
		List<ItemStoreInfoCard> xiajia = new ArrayList<ItemStoreInfoCard>();
		for (MShoppingCart cart : list) {
			// titles.size() is the store's index across all loaded pages, e.g. 0 for the first
			// store and 3 after three stores.
			ItemStoreListTitleCard title = new ItemStoreListTitleCard(context, cart, titles.size());
			ItemStoreListFootCard foot = new ItemStoreListFootCard(context, cart);
			listcard.add(title);
			for (MCart goods : cart.goods) {
				ItemStoreInfoCard info = new ItemStoreInfoCard(context, goods);
				info.setStrCartId(goods.id);
				info.setGoodsNum(goods.num);
				info.setStrPrice(goods.nowPrice);
				info.setTitleCard(title);
				// A null isExist counts as on sale; any other non-zero value marks the goods as
				// delisted and puts it on the notice list.
				if (goods.isExist != null && goods.isExist != 0) {
					info.setIsExist(1);
					xiajia.add(info);
				}
				title.infolist.add(info);
				foot.infolist.add(info);
				listcard.add(info);
			}
			// Counted only once all of this store's goods have been added.
			foot.countAll();
			listcard.add(foot);
			titles.add(title);
			foots.add(foot);
		}
		// Sent after the loop, so the delisted list is complete. An empty first page sends 4.
		if (page <= 1)
			Frame.HANDLES.sentAll("ShoppingCarAct", titles.isEmpty() ? 4 : 3, xiajia);
		return new CardAdapter(context, listcard);
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

	/** Checked goods' cart ids, each followed by a comma, e.g. "5,9,"; "" when none. */
	public String GetCartIds() {
		StringBuilder ids = new StringBuilder();
		for (ItemStoreListTitleCard title : titles) {
			for (ItemStoreInfoCard info : title.infolist) {
				// Delisted goods are left out even when they are checked.
				if (info.ischecked && info.isExist == 0)
					ids.append(info.getStrCartId()).append(",");
			}
		}
		return ids.toString();
	}

	/** Sum of number times price of the checked goods; also refreshes every store footer. */
	public double GetGoodsTotal() {
		double total = 0;
		for (ItemStoreListFootCard foot : foots) {
			foot.countAll();
			for (ItemStoreInfoCard info : foot.infolist) {
				if (info.ischecked && info.isExist == 0)
					total += info.getGoodsNum() * Double.valueOf(info.getStrPrice());
			}
		}
		return total;
	}

	/** Whether every goods on sale is checked; false for an empty cart. */
	public boolean setAllChecked() {
		boolean any = false;
		for (ItemStoreListTitleCard title : titles) {
			for (ItemStoreInfoCard info : title.infolist) {
				// Delisted goods do not count either way.
				if (info.isExist != 0)
					continue;
				if (!info.ischecked)
					return false;
				any = true;
			}
		}
		return any;
	}

	public void setAllChoice(boolean check) {
		for (ItemStoreListTitleCard title : titles) {
			title.checkChange(check);
		}
	}

	/** Edit mode (true) or normal mode for every store; the stores' own edit links hide meanwhile. */
	public void setAllType(boolean edit) {
		for (ItemStoreListTitleCard title : titles) {
			title.setShowtype(edit ? 1 : 0);
			title.checkType(edit);
		}
	}
}
