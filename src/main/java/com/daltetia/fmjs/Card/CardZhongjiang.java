/*
 * Adapter card that supplies a Zhongjiang row, building it via Zhongjiang.getView when no view is
 * given and returning the given one otherwise.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Zhongjiang;

public class CardZhongjiang extends Card<String> {

    public String item;

    public CardZhongjiang() {
        super.type = 8074;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Zhongjiang.getView(context, null);
        // A reused view from another row class fails this cast.
        Zhongjiang mZhongjiang = (Zhongjiang) v.getTag();
        return v;
    }
}
