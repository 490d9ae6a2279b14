/*
 * Card for one item in a store's cart group, keeping the selection, quantity, price text and
 * display mode next to the MCart. It links back to its ItemStoreListTitleCard so that checking it
 * recomputes the store-level checked flag; the title and foot cards each hold lists of these cards
 * to toggle them and to total them.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;

public class ItemStoreInfoCard extends Card<MCart> {
	private String strPrice;
	private MCart cart;
	public int isExist;
	public int getIsExist() {
		return isExist;
	}

	public void setIsExist(int isExist) {
		this.isExist = isExist;
	}

	public MCart getCart() {
		return cart;
	}

	public void setCart(MCart cart) {
		this.cart = cart;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getStrCartId() {
		return strCartId;
	}

	public void setStrCartId(String strCartId) {
		this.strCartId = strCartId;
	}

	public String getStrPrice() {
		return strPrice;
	}

	public void setStrPrice(String strPrice) {
		this.strPrice = strPrice;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String strCartId;
	public int goodsNum;
	private ItemStoreListTitleCard titleCard;

	public ItemStoreListTitleCard getTitleCard() {
		return titleCard;
	}

	public void setTitleCard(ItemStoreListTitleCard titleCard) {
		this.titleCard = titleCard;
	}

	/**
	 * Public and also written directly by ItemStoreListTitleCard.checkChange, which goes around
	 * setChecked and so does not trigger the title re-check.
	 */
	public boolean ischecked = false;
	public int showType = 0; // 0 显示结算，1显示确认状态，2显示修改状态

	public ItemStoreInfoCard(Context context, MCart cart) {
		type = 2;
		this.cart = cart;
		this.setData(cart);
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemStoreInfoLayout item = new ItemStoreInfoLayout(context);
			view = item;
		}
		final ItemStoreInfoLayout item = (ItemStoreInfoLayout) view;
		item.setValues(cart, this);
		return view;
	}

	/**
	 * titleCard must be set through setTitleCard first, since it is called unconditionally here to
	 * recompute the store's all-checked flag.
	 */
	public void setChecked(boolean bol) {
		this.ischecked = bol;
		this.titleCard.checkChecked();
	}
}
