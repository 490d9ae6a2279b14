/*
 * Adapter card that renders a Model2SHangPin, given at construction, through a ZhuantiGoodsList
 * row, the same row class and type value that CardZhuantiGoodsList uses.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.ZhuantiGoodsList;
import com.daltetia.fmjs.view.Model2SHangPin;

public class CardHuoDongGoodsList extends Card<Model2SHangPin> {

    public Model2SHangPin item;

    public CardHuoDongGoodsList(Model2SHangPin item) {
        super.type = 8021;
        this.item = item;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = ZhuantiGoodsList.getView(context, null);
        // The cast succeeds for any view made by ZhuantiGoodsList.getView, whichever of the two
        // cards created it.
        ZhuantiGoodsList mZhuantiGoodsList = (ZhuantiGoodsList) v.getTag();
        mZhuantiGoodsList.set(this.item);
        return v;
    }
}
