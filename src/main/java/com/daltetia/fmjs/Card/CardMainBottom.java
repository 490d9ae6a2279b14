/*
 * Adapter card that feeds a String item to a MainBottom row; getView creates the row on first use
 * and rebinds item each time.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.MainBottom;

public class CardMainBottom extends Card<String> {

    public String item;

    public CardMainBottom() {
        super.type = 8051;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = MainBottom.getView(context, null);
        // A view recycled from a card with another row class would fail this cast with
        // ClassCastException.
        MainBottom mMainBottom = (MainBottom) v.getTag();
        mMainBottom.set(this.item);
        return v;
    }
}
