/*
 * Adapter card that passes a single String to a Guige row; the string is assigned to item after
 * construction and is null until then.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Guige;

public class CardGuige extends Card<String> {

    public String item;

    public CardGuige() {
        super.type = 8050;
    }

    @Override
    public View getView(Context context, View v) {
        // The given view is reused when present, and its tag must then be a Guige.
        if (v == null)
            v = Guige.getView(context, null);
        Guige mGuige = (Guige) v.getTag();
        mGuige.set(this.item);
        return v;
    }
}
