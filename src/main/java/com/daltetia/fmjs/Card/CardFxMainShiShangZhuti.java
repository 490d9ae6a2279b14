/*
 * Card that stores a title string and shows it through an FxMainShiShangZhuti view, reusing
 * contentView when the caller supplies one.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainShiShangZhuti;

public class CardFxMainShiShangZhuti extends Card<String> {
    public CardFxMainShiShangZhuti(String title) {
        this.type = 111;
        this.item = title;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainShiShangZhuti.getView(context, null);
        // If a recycled view's tag is not an FxMainShiShangZhuti, this cast throws.
        final FxMainShiShangZhuti mFxMainShiShangZhuti = (FxMainShiShangZhuti) contentView
                .getTag();
        mFxMainShiShangZhuti.set(item);
        return contentView;
    }
}
