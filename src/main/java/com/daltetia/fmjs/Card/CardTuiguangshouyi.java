/*
 * Adapter card that binds one MMoney to a Tuiguangshouyi row, with the value assigned to item
 * after construction and pushed to the row on every getView.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Tuiguangshouyi;
import com.daltetia.fx.proto.MMoney;

public class CardTuiguangshouyi extends Card<MMoney> {

    public MMoney item;

    public CardTuiguangshouyi() {
        super.type = 8069;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Tuiguangshouyi.getView(context, null);
        // A recycled view must carry a Tuiguangshouyi tag, or this cast throws.
        Tuiguangshouyi mTuiguangshouyi = (Tuiguangshouyi) v.getTag();
        mTuiguangshouyi.set(this.item);
        return v;
    }
}
