/*
 * Adapter card passing a String item to a SingleGuige row; item is null until the caller assigns
 * it after construction.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.SingleGuige;

public class CardSingleGuige extends Card<String> {

    public String item;

    public CardSingleGuige() {
        super.type = 8059;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = SingleGuige.getView(context, null);
        // The view's tag holds the SingleGuige holder, so v must have been made by
        // SingleGuige.getView.
        SingleGuige mSingleGuige = (SingleGuige) v.getTag();
        mSingleGuige.set(this.item);
        return v;
    }
}
