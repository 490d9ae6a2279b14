/*
 * Adapter card for one MMiniGoods in a selectable list: it keeps its own checked flag, hands
 * itself to the ShareGoods row, and after each check change broadcasts message 0x01 to handlers
 * registered under FrgShareGoods.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.ShareGoods;
import com.daltetia.fx.proto.MMiniGoods;

public class CardShareGoods extends Card<MMiniGoods> {
    /**
     * Selection state lives on the card rather than the view, so it survives view reuse; it starts
     * unchecked.
     */
    public boolean isChecked = false;
    public MMiniGoods item;
    /**
     * Not set by the constructor; stays null until setStrGoodsId is called.
     */
    public String strGoodsId;

    public String getStrGoodsId() {
        return strGoodsId;
    }

    public void setStrGoodsId(String strGoodsId) {
        this.strGoodsId = strGoodsId;
    }

    public CardShareGoods(MMiniGoods item) {
        super.type = 8058;
        this.item = item;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = ShareGoods.getView(context, null);
        ShareGoods mShareGoods = (ShareGoods) v.getTag();
        // Passing this lets the row read isChecked and reach checkChange and checkChecked.
        mShareGoods.set(this.item, this);
        return v;
    }


    public void checkChange(boolean isChecked) {
        this.isChecked = isChecked;
        // The broadcast goes out on every call, even when isChecked keeps its old value.
        Frame.HANDLES.sentAll("FrgShareGoods", 0x01, "");

    }

    /**
     * Forces the card to checked and notifies listeners the same way checkChange(true) does.
     */
    public void checkChecked() {
        this.isChecked = true;
        Frame.HANDLES.sentAll("FrgShareGoods", 0x01, "");
    }

}
