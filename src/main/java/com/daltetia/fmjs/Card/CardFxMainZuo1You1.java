/*
 * Card that keeps a ModelMore from its constructor and binds it into an FxMainZuo1You1 view,
 * inflating one only when the caller passes no view to reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo1You1;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo1You1 extends Card<String> {
    public CardFxMainZuo1You1(ModelMore mModelMore) {
        this.type = 8030;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo1You1.getView(context, null);
        // Casting the tag requires a view built by FxMainZuo1You1.getView.
        final FxMainZuo1You1 mFxMainZuo1You1 = (FxMainZuo1You1) contentView
                .getTag();
        mFxMainZuo1You1.set(mModelMore);
        return contentView;
    }
}
