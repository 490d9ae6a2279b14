/*
 * Adapter card carrying a String for a Wode1 row, bound on each getView after the caller assigns
 * item.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Wode1;

public class CardWode1 extends Card<String> {

    public String item;

    public CardWode1() {
        super.type = 8071;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Wode1.getView(context, null);
        // v must come from Wode1.getView for this cast to succeed.
        Wode1 mWode1 = (Wode1) v.getTag();
        mWode1.set(this.item);
        return v;
    }
}
