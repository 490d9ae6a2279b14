/*
 * Adapter card that shows one MMiniGoods as a GoodsList row; item starts null and must be assigned
 * after the no-argument constructor, or set receives null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.GoodsList;
import com.daltetia.fx.proto.MMiniGoods;

public class CardGoodsList extends Card<MMiniGoods> {

    public MMiniGoods item;

    public CardGoodsList() {
        super.type = 8047;
    }

    @Override
    public View getView(Context context, View v) {
        // Only a null v leads to creating a new view; a non-null v is reused as is, so its tag
        // must already be a GoodsList.
        if (v == null)
            v = GoodsList.getView(context, null);
        GoodsList mGoodsList = (GoodsList) v.getTag();
        mGoodsList.set(this.item);
        return v;
    }
}
