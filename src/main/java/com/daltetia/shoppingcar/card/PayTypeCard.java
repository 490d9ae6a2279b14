/*
 * Card for one payment option, identified by the Integer passed in, that renders through
 * ItemModeOfPayLayout's setPayTypeValues and carries a checked flag, a position, a label and a
 * list of sibling cards set from outside.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.List;

public class PayTypeCard extends Card<Integer> {
	public PayTypeCard(Integer i ) {
		// The Integer is unboxed into the int field, so it must not be null.
		this.i = i ;
		this.type = 6002 ;
		this.setData(i);
	}
	
	private int i;
	private List<Card<PayTypeCard>> listCard;
	private int pos ;  
	private String str_paytype;
	
	public String getStr_paytype() {
		return str_paytype;
	}
	
	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}
	
	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public List<Card<PayTypeCard>> getListCard() {
		return listCard;
	}

	public void setListCard(List<Card<PayTypeCard>> listCard) {
		this.listCard = listCard;
	}
	 
	private  boolean ischeck = false  ;
	
	public boolean isIscheck() {
		return ischeck;
	}

	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemModeOfPayLayout item = new ItemModeOfPayLayout(context);
			view = item;
		}
		ItemModeOfPayLayout item = (ItemModeOfPayLayout) view;
		// Uses setPayTypeValues rather than setValues, which ExpressCard calls on the same layout.
		item.setPayTypeValues(i,this);
		return view;
	}
}
