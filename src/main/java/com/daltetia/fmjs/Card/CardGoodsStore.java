/*
 * Adapter card that binds one MScGoods to a GoodsStore row, taking the item in its constructor so
 * it is ready before the first getView call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.item.GoodsStore;

public class CardGoodsStore extends Card<MScGoods> {

    public MScGoods item;

    public CardGoodsStore(MScGoods item) {
        super.type = 8049;
        this.item = item;
    }

    @Override
    public View getView(Context context, View v) {
        // A fresh view comes from GoodsStore.getView, and its tag is then cast to GoodsStore, so
        // that factory must attach one.
        if (v == null)
            v = GoodsStore.getView(context, null);
        GoodsStore mGoodsStore = (GoodsStore) v.getTag();
        mGoodsStore.set(this.item);
        return v;
    }
}
