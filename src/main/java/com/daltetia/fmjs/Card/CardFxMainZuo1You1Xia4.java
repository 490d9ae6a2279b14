/*
 * Card that builds or reuses an FxMainZuo1You1Xia4 view and binds the public item string, which
 * the no-argument constructor leaves null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo1You1Xia4;

public class CardFxMainZuo1You1Xia4 extends Card<String> {
    public CardFxMainZuo1You1Xia4() {
        this.type = 8018;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo1You1Xia4.getView(context, null);
        final FxMainZuo1You1Xia4 mFxMainZuo1You1Xia4 = (FxMainZuo1You1Xia4) contentView
                .getTag();
        // This runs on each getView, so whatever item holds at that moment is passed to the view.
        mFxMainZuo1You1Xia4.set(item);
        return contentView;
    }
}
