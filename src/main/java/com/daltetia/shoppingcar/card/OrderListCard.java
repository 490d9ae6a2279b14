/*
 * Card with type 6001 that renders one ModelHasCheck through ItemOrderListLayout using the show
 * type fixed at construction.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemOrderListLayout;

public class OrderListCard extends Card<ModelHasCheck> {
	public OrderListCard(ModelHasCheck builder,int showtype) {
		this.builder = builder;
		this.setData(builder);
		type = 6001;
		this.showtype = showtype;
	}

	private ModelHasCheck builder;
	private int showtype ;

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemOrderListLayout item = new ItemOrderListLayout(context);
			view = item;
		}
		// The card is passed first so the layout has this card as well as its model; a reused view
		// must be an ItemOrderListLayout.
		ItemOrderListLayout item = (ItemOrderListLayout) view;
		item.setValues(this, builder,showtype);
		return view;
	}
}
