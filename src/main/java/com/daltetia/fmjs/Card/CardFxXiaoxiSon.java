/*
 * Card that returns an FxXiaoxiSon view, inflating one only when contentView is null, without
 * binding any data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxXiaoxiSon;

public class CardFxXiaoxiSon extends Card<String> {
    public CardFxXiaoxiSon() {
        this.type = 8039;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxXiaoxiSon.getView(context, null);
        // A recycled view must carry an FxXiaoxiSon tag, or this cast throws.
        final FxXiaoxiSon mFxXiaoxiSon = (FxXiaoxiSon) contentView.getTag();
        return contentView;
    }
}
