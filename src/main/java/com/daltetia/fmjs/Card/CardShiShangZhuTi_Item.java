/*
 * Adapter card that binds a Model4ShiShangZhuTi_Item, given at construction, to a
 * ShiShangZhuTi_Item row, creating that row when no view is offered for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.ShiShangZhuTi_Item;
import com.daltetia.fmjs.view.Model4ShiShangZhuTi_Item;

public class CardShiShangZhuTi_Item extends Card<Model4ShiShangZhuTi_Item> {

    public Model4ShiShangZhuTi_Item item;

    public CardShiShangZhuTi_Item(Model4ShiShangZhuTi_Item item) {
        super.type = 8021;
        this.item = item;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = ShiShangZhuTi_Item.getView(context, null);
        // The cast requires v to carry a ShiShangZhuTi_Item tag; a view made by another row class
        // throws ClassCastException.
        ShiShangZhuTi_Item mShiShangZhuTi_Item = (ShiShangZhuTi_Item) v.getTag();
        // Rebinding on every call keeps a reused view in step with this card's item.
        mShiShangZhuTi_Item.set(this.item);
        return v;
    }
}
