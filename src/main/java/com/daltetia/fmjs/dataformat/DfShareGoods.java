/*
 * Wraps each goods entry of a response in a selectable CardShareGoods and returns a CardAdapter
 * holding only the current page's cards. It also collects every loaded card in listcard.
 * GetCartIds walks listcard to gather the ids of checked cards, and reload clears the collection.
 * A response with an error, or with no build, yields a null adapter and leaves size and the
 * collected cards unchanged.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.Card.CardShareGoods;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfShareGoods implements DataFormat {
	int size = 1;
	/**
	 * Adapter built on the most recent successful call; it is returned, not reused.
	 */
	private CardAdapter cardAda;
	private List<Card<?>> listcard;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Read after the error check, so an error response with no build returns null below.
		if (son.getError() == 0 && son.getBuild() != null) {
			size = ((MMiniGoodsList) son.getBuild()).list.size();
			// Kept across pages, so GetCartIds sees the cards of every loaded page.
			if (listcard == null) {
				listcard = new ArrayList<Card<?>>();
			}
			List<Card<?>> pagecards = new ArrayList<Card<?>>();
			MMiniGoodsList builder = (MMiniGoodsList) son.getBuild();
			if (builder.list.size() > 0) {
				for (MMiniGoods build : builder.list) {
					CardShareGoods card = new CardShareGoods(build);
					card.setStrGoodsId(build.id);
					pagecards.add(card);
				}
			}
			listcard.addAll(pagecards);
			// This adapter gets only the new page's cards, while listcard keeps them all.
			cardAda = new CardAdapter(context, pagecards);

		} else {
			return null;
		}

		return cardAda;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		// Starts a fresh collection, so ids of cards from before the reload are no longer
		// reported.
		listcard = new ArrayList<Card<?>>();
	}

	/**
	 * Joins the ids of checked cards in load order, each followed by a comma; checked ids "a" and
	 * "b" give "a,b,", and an empty string means none were checked.
	 */
	public String GetCartIds() {
		StringBuffer str = new StringBuffer();
		for (Card<?> card : listcard) {

			if ((card instanceof CardShareGoods && ((CardShareGoods) card).isChecked)) {
				String strCardId = ((CardShareGoods) card).getStrGoodsId();
				str.append(strCardId + ",");
			}
		}
		return str.toString();
	}

}
