/*
 * Serializable holder for one id string and one price; OrderListFragment adds or subtracts it from
 * its running selection on codes 1002 and 1003.
 */
package com.daltetia.shoppingcar.view;

import java.io.Serializable;

public class ModelDaTa implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts at 0, so an object whose price was never set changes a running total by nothing.
	 */
	private double allPrice = 0;
	private String ids;
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public double getAllPrice() {
		return allPrice;
	}
	public void setAllPrice(double allPrice) {
		this.allPrice = allPrice;
	}

}
