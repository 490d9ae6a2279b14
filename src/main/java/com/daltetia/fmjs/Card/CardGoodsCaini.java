/*
 * Card that stores an MMiniGoodsList at construction and binds it into a GoodsCaini view on each
 * getView, creating that view only when contentView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.GoodsCaini;
import com.daltetia.fx.proto.MMiniGoodsList;

public class CardGoodsCaini extends Card<MMiniGoodsList> {
    public CardGoodsCaini(MMiniGoodsList item) {
        this.type = 8043;
        this.item = item;
    }

    public MMiniGoodsList item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = GoodsCaini.getView(context, null);
        // The cast needs a reused view built by GoodsCaini.getView.
        final GoodsCaini mGoodsCaini = (GoodsCaini) contentView.getTag();
        mGoodsCaini.set(item);
        return contentView;
    }
}
