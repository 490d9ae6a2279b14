/*
 * Adapter card binding one MMoney to a Yue row; it carries the same value type as
 * CardTuiguangshouyi but its own row class.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Yue;
import com.daltetia.fx.proto.MMoney;

public class CardYue extends Card<MMoney> {

    public MMoney item;

    public CardYue() {
        super.type = 8073;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Yue.getView(context, null);
        // v's tag must be a Yue, or this cast throws.
        Yue mYue = (Yue) v.getTag();
        mYue.set(this.item);
        return v;
    }
}
