/*
 * Card that builds or reuses an FxMain41 view and binds the public item string to it each time
 * getView runs.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMain41;

public class CardFxMain41 extends Card<String> {
    public CardFxMain41() {
        this.type = 8019;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMain41.getView(context, null);
        // A recycled contentView must carry an FxMain41 tag, otherwise this cast throws.
        final FxMain41 mFxMain41 = (FxMain41) contentView.getTag();
        mFxMain41.set(item);
        return contentView;
    }
}
