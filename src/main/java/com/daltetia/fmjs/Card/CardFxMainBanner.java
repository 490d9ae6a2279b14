/*
 * Card that holds a ModelBanner array, given at construction, and binds it into an FxMainBanner
 * view, inflating one only when no view is passed in for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainBanner;
import com.daltetia.fmjs.view.ModelBanner;

public class CardFxMainBanner extends Card<ModelBanner[]> {
    public CardFxMainBanner(ModelBanner[] mModelBanner) {
        this.type = 8020;
        this.mModelBanner = mModelBanner;
    }

    public ModelBanner[] mModelBanner;
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainBanner.getView(context, null);
        final FxMainBanner mFxMainBanner = (FxMainBanner) contentView.getTag();
        // The array is bound on every call, so replacing mModelBanner takes effect the next time
        // getView runs.
        mFxMainBanner.set(mModelBanner);
        return contentView;
    }
}
