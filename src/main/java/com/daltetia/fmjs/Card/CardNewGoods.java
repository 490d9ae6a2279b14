/*
 * Adapter card for one MMiniGoods shown through a NewGoods row; item is public and set by the
 * caller after the no-argument constructor.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.NewGoods;
import com.daltetia.fx.proto.MMiniGoods;

public class CardNewGoods extends Card<MMiniGoods> {

    public MMiniGoods item;

    public CardNewGoods() {
        super.type = 8053;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = NewGoods.getView(context, null);
        // set runs on every getView, so a reused view shows this card's current item rather than
        // the one it held before.
        NewGoods mNewGoods = (NewGoods) v.getTag();
        mNewGoods.set(this.item);
        return v;
    }
}
