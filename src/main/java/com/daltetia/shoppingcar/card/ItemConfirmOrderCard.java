/*
 * Card holding the per-cart state of an order confirmation row: the cart plus the chosen shipping
 * method and its price, the payment type, the buyer's message, a time and the totals. The fields
 * are plain holders filled from outside; getView passes the cart and this card to
 * ItemConfirmOrderLayout, which is where the values are read and written.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemConfirmOrderLayout;

import java.util.List;

/**
 * 商品数量和留言
 *
 */
public class ItemConfirmOrderCard extends Card<MShoppingCart> {
	private MShoppingCart cart;
	private List<MExpress> listExpressBuilders;
	private String str_express;
	private String str_paytype;
	/**
	 * price is kept as text while goodsTotal and expressprice are doubles, so callers convert
	 * between them themselves.
	 */
	private String price;
	private double goodsTotal;
	private boolean isBuysingle;  //立即购买
	private String str_liuyan;
	public String getStr_liuyan() {
		return str_liuyan;
	}

	public void setStr_liuyan(String str_liuyan) {
		this.str_liuyan = str_liuyan;
	}

	public double getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	private String expressId ;   //物流方式id
	
	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public List<MExpress> getListExpressBuilders() {
		return listExpressBuilders;
	}

	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public boolean isBuysingle() {
		return isBuysingle;
	}

	public void setBuysingle(boolean isBuysingle) {
		this.isBuysingle = isBuysingle;
	}

	private double expressprice;  // 物流价格
	/**
	 * Starts as an empty string rather than null, so getTime returns "" until setTime is called.
	 */
	private String time="";

	public double getExpressprice() {
		return expressprice;
	}

	public void setExpressprice(double expressprice) {
		this.expressprice = expressprice;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public MShoppingCart getCart() {
		return cart;
	}

	public void setCart(MShoppingCart cart) {
		this.cart = cart;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public ItemConfirmOrderCard(MShoppingCart cart) {
		this.cart = cart;
		// Type 4 sets this card apart from the other card kinds in this package, which each use a
		// different value.
		type = 4;
		this.setData(cart);
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemConfirmOrderLayout item = new ItemConfirmOrderLayout(context);
			view = item;
		}
		// A reused view must be an ItemConfirmOrderLayout, or this cast throws.
		ItemConfirmOrderLayout item = (ItemConfirmOrderLayout) view;
		item.setValues(cart,this);
		return view;
	}
}
