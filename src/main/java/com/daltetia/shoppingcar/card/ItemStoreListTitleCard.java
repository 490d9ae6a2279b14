/*
 * Header card for one store's group in the shopping cart, holding that store's item cards, a
 * store-wide checked flag and the edit mode. Each of its three update methods changes state on the
 * item cards or on itself and then messages the ShoppingCarAct handlers with code 1.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemStoreTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemStoreListTitleCard extends Card<MShoppingCart> {
	public List<ItemStoreInfoCard> infolist = new ArrayList<ItemStoreInfoCard>();
	private MShoppingCart cart;
	public boolean isChecked = false;
	private Context context;
	public int position = 0;
	/**
	 * Remembers the item cards' show type from before mode 2 was entered, so checkType(false) can
	 * put it back.
	 */
	public int old_type = 0;
	public int showtype = 0;
	
	public int getShowtype() {
		return showtype;
	}

	public void setShowtype(int showtype) {
		this.showtype = showtype;
	}

	public ItemStoreListTitleCard(Context context, MShoppingCart cart,
			int position) {
		this.position = position;
		this.context = context;
		type = 8;
		this.cart = cart;
		this.setData(cart);
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemStoreTitleLayout item = new ItemStoreTitleLayout(context);
			view = item;
		}
		ItemStoreTitleLayout item = (ItemStoreTitleLayout) view;
		item.setValues(cart, this, position);
		return view;
	}

	public List<ItemStoreInfoCard> getInfolist() {
		return infolist;
	}

	public void setInfolist(List<ItemStoreInfoCard> infolist) {
		this.infolist = infolist;
	}

	public void checkChange(boolean check) {
		this.isChecked = check;
		for (int i = 0; i < infolist.size(); i++) {
			infolist.get(i).ischecked = check;
		}
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
	}

	/**
	 * true saves the first item's show type and puts every item into mode 2; false puts every item
	 * back to the saved value. Calling with true needs a non-empty infolist, since item 0 is read.
	 */
	public void checkType(boolean check) {
		if (check) {
			old_type = infolist.get(0).getShowType();
			for (int i = 0; i < infolist.size(); i++) {
				infolist.get(i).setShowType(2);
			}
		} else {
			for (int i = 0; i < infolist.size(); i++) {
				infolist.get(i).setShowType(old_type);
			}
		}
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
	}

	/**
	 * The store counts as checked only when every item is; an empty list leaves it checked.
	 */
	public void checkChecked() {
		boolean ischeck = true;
		for (int i = 0; i < infolist.size(); i++) {
			if (!infolist.get(i).ischecked) {
				ischeck = false;
			}
		}
		this.isChecked = ischeck;
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
	}
}
