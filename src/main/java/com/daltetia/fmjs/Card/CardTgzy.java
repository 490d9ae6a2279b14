/*
 * Adapter card binding one MStore to a Tgzy row; the store is assigned to item by the caller after
 * construction.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Tgzy;
import com.daltetia.fx.proto.MStore;

public class CardTgzy extends Card<MStore> {

    public MStore item;

    public CardTgzy() {
        super.type = 8066;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Tgzy.getView(context, null);
        // A view from any other row class fails this cast with ClassCastException.
        Tgzy mTgzy = (Tgzy) v.getTag();
        mTgzy.set(this.item);
        return v;
    }
}
