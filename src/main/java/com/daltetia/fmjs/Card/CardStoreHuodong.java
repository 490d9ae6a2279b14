/*
 * Adapter card that supplies a StoreHuodong row, creating it through StoreHuodong.getView when no
 * view is passed in and otherwise returning the given view.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.StoreHuodong;

public class CardStoreHuodong extends Card<String> {

    public String item;

    public CardStoreHuodong() {
        super.type = 8062;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = StoreHuodong.getView(context, null);
        // The cast fails with ClassCastException if v came from another row class.
        StoreHuodong mStoreHuodong = (StoreHuodong) v.getTag();
        return v;
    }
}
