/*
 * Wraps one MMiniGoods as an adapter card that renders through a GoodsLike row: the caller assigns
 * item, then getView builds or reuses a view and pushes item into it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.GoodsLike;
import com.daltetia.fx.proto.MMiniGoods;

public class CardGoodsLike extends Card<MMiniGoods> {

    public MMiniGoods item;

    public CardGoodsLike() {
        super.type = 8046;
    }

    @Override
    public View getView(Context context, View v) {
        // A recycled view must carry a GoodsLike tag, otherwise the cast below throws
        // ClassCastException.
        if (v == null)
            v = GoodsLike.getView(context, null);
        GoodsLike mGoodsLike = (GoodsLike) v.getTag();
        mGoodsLike.set(this.item);
        return v;
    }
}
