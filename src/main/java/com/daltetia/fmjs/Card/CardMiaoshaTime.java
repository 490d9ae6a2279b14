/*
 * Adapter card holding a String for a MiaoshaTime row, with item assigned by the caller after
 * construction and bound on every getView call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.MiaoshaTime;

public class CardMiaoshaTime extends Card<String> {

    public String item;

    public CardMiaoshaTime() {
        super.type = 8052;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = MiaoshaTime.getView(context, null);
        // Only the tag object is updated; the returned view is the same instance that was passed
        // in or just created.
        MiaoshaTime mMiaoshaTime = (MiaoshaTime) v.getTag();
        mMiaoshaTime.set(this.item);
        return v;
    }
}
