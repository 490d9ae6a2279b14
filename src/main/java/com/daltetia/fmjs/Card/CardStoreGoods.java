/*
 * Adapter card that binds a Model2StoreGoods to a StoreGoods row; item is assigned by the caller
 * after the no-argument constructor and pushed to the row on each getView.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.StoreGoods;
import com.daltetia.fmjs.view.Model2StoreGoods;

public class CardStoreGoods extends Card<Model2StoreGoods> {

    public Model2StoreGoods item;

    public CardStoreGoods() {
        super.type = 8061;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = StoreGoods.getView(context, null);
        // A recycled v must carry a StoreGoods tag, or this cast throws.
        StoreGoods mStoreGoods = (StoreGoods) v.getTag();
        mStoreGoods.set(this.item);
        return v;
    }
}
