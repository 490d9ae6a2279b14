/*
 * Adapter card typed for an MCategory that supplies a StoreFenlei row, creating it when no view is
 * passed in for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.StoreFenlei;
import com.daltetia.fx.proto.MCategory;

public class CardStoreFenlei extends Card<MCategory> {

    public MCategory item;

    public CardStoreFenlei() {
        super.type = 8060;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = StoreFenlei.getView(context, null);
        // The cast checks that a reused view carries a StoreFenlei tag, throwing
        // ClassCastException otherwise.
        StoreFenlei mStoreFenlei = (StoreFenlei) v.getTag();
        return v;
    }
}
