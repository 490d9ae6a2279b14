/*
 * Adapter card that passes a String item to a MuBan3_ReMen row, creating the row when none is
 * supplied and rebinding item on each call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.MuBan3_ReMen;

public class Card_MuBan3_ReMen extends Card<String> {

    public String item;

    public Card_MuBan3_ReMen() {
        super.type = 8030;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = MuBan3_ReMen.getView(context, null);
        // The tag must be a MuBan3_ReMen; a view from any other row class throws
        // ClassCastException here.
        MuBan3_ReMen mMuBan3_ReMen = (MuBan3_ReMen) v.getTag();
        mMuBan3_ReMen.set(this.item);
        return v;
    }
}
