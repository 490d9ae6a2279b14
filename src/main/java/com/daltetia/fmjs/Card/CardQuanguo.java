/*
 * Adapter card that binds a String to a Quanguo row, creating the row only when no view is
 * supplied for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Quanguo;

public class CardQuanguo extends Card<String> {

    public String item;

    public CardQuanguo() {
        super.type = 8055;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Quanguo.getView(context, null);
        // Casting the tag assumes v came from Quanguo.getView.
        Quanguo mQuanguo = (Quanguo) v.getTag();
        mQuanguo.set(this.item);
        return v;
    }
}
