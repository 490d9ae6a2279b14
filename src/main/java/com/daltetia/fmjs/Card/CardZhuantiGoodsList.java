/*
 * Adapter card that binds a Model2SHangPin, supplied at construction, to a ZhuantiGoodsList row;
 * CardHuoDongGoodsList does the same with the same row class and type value.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.ZhuantiGoodsList;
import com.daltetia.fmjs.view.Model2SHangPin;

public class CardZhuantiGoodsList extends Card<Model2SHangPin> {

    public Model2SHangPin item;

    public CardZhuantiGoodsList(Model2SHangPin item) {
        super.type = 8021;
        this.item = item;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = ZhuantiGoodsList.getView(context, null);
        // Any view made by ZhuantiGoodsList.getView passes this cast, whichever of the two cards
        // created it.
        ZhuantiGoodsList mZhuantiGoodsList = (ZhuantiGoodsList) v.getTag();
        mZhuantiGoodsList.set(this.item);
        return v;
    }
}
