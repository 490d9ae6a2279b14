/*
 * Turns an MOrderMiniList reply into order cards. Each order is wrapped in a new ModelHasCheck and
 * drawn by OrderListCard with the showtype given to the constructor. Only on the first page does
 * it also broadcast to the OrderListFragment handlers.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MOrderMiniList;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.view.ModelHasCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of one tab; showtype 1 (unpaid) shows the check boxes for paying several at once.
 * Tells OrderListFragment 1004 (list) or 1005 (empty first page).
 */
public class OrderListDataFormat implements DataFormat {

	int size = 1;
	private int showtype;

	public OrderListDataFormat(int showtype) {
		this.showtype = showtype;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MOrderMini> list = ((MOrderMiniList) son.getBuild()).list;
		size = list.size();
		// Page 0 also counts as first. Later pages broadcast nothing, so an empty later page never
		// sends 1005.
		if (page <= 1)
			Frame.HANDLES.sentAll("OrderListFragment", size == 0 ? 1005 : 1004, "");
		List<Card<?>> listcard = new ArrayList<Card<?>>();
		for (MOrderMini order : list) {
			// Each order gets a new model, so check state is never shared between rows.
			ModelHasCheck model = new ModelHasCheck();
			model.setmMOrderMini(order);
			listcard.add(new OrderListCard(model, showtype));
		}
		return new CardAdapter(context, listcard);
	}

	@Override
	public boolean hasNext() {
		// Ten or more orders on the last page mean another page may exist.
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
