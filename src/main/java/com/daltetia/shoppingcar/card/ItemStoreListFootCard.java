/*
 * Footer card for one store's cart group that sums its item cards into a goods count and a total
 * price string, shown through ItemStoreFootLayout.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemStoreFootLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemStoreListFootCard extends Card<MShoppingCart> {

	private MShoppingCart cart;
	private Context context;
	public List<ItemStoreInfoCard> infolist = new ArrayList<ItemStoreInfoCard>();

	public List<ItemStoreInfoCard> getInfolist() {
		return infolist;
	}

	public void setInfolist(List<ItemStoreInfoCard> infolist) {
		this.infolist = infolist;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getStrTotal() {
		return strTotal;
	}

	public void setStrTotal(String strTotal) {
		this.strTotal = strTotal;
	}

	private int goodsNum;
	private String strTotal;

	public ItemStoreListFootCard(Context context, MShoppingCart cart) {
		this.context = context;
		type = 3;
		this.cart = cart;
		this.setData(cart);
		
	}
	

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemStoreFootLayout item = new ItemStoreFootLayout(context);
			view = item;
		}
		ItemStoreFootLayout item = (ItemStoreFootLayout) view;
		item.setValues(cart, this);
		return view;
	}

	/**
	 * Recomputes both totals from infolist: each item adds its goodsNum to the count and goodsNum
	 * times its parsed strPrice to the total. For items (2, "3.5") and (1, "10") this gives count
	 * 3 and strTotal "17.0"; an empty list gives 0 and "0.0". Each strPrice must be non-null
	 * numeric text, or Double.valueOf throws.
	 */
	public void countAll() {
		int goodsnum = 0;
		double price = 0;
		for (int i = 0; i < this.getInfolist().size(); i++) {
			ItemStoreInfoCard info = this.getInfolist().get(i);
			int size = info.getGoodsNum();
			double prices = size
					* Double.valueOf(info.getStrPrice().toString());
			goodsnum += size;
			price += prices;

		}
		this.setGoodsNum(goodsnum);
		this.setStrTotal(price + "");
	}
}
