/*
 * Adapter card that passes a String item to a MuBan3Horizontal row, reusing the supplied view when
 * one is given and otherwise creating a new one.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.MuBan3Horizontal;

public class CardMuBan3Horizontal extends Card<String> {

    public String item;

    public CardMuBan3Horizontal() {
        super.type = 8030;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = MuBan3Horizontal.getView(context, null);
        // The tag must be a MuBan3Horizontal; a view of another row class passed in as v would
        // throw here.
        MuBan3Horizontal mMuBan3Horizontal = (MuBan3Horizontal) v.getTag();
        mMuBan3Horizontal.set(this.item);
        return v;
    }
}
