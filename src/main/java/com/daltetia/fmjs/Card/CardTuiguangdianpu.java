/*
 * Adapter card that passes a String to a Tuiguangdianpu row, building that row only when no view
 * is supplied for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Tuiguangdianpu;

public class CardTuiguangdianpu extends Card<String> {

    public String item;

    public CardTuiguangdianpu() {
        super.type = 8067;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Tuiguangdianpu.getView(context, null);
        // Each call rebinds item, so an unassigned item reaches set as null.
        Tuiguangdianpu mTuiguangdianpu = (Tuiguangdianpu) v.getTag();
        mTuiguangdianpu.set(this.item);
        return v;
    }
}
