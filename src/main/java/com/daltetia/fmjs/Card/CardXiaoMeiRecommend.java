/*
 * Adapter card that passes a String to a XiaoMeiRecommend row, creating that row when no view is
 * available for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.XiaoMeiRecommend;

public class CardXiaoMeiRecommend extends Card<String> {

    public String item;

    public CardXiaoMeiRecommend() {
        super.type = 80;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = XiaoMeiRecommend.getView(context, null);
        // Casting assumes v was built by XiaoMeiRecommend.getView; item is then rebound on every
        // call.
        XiaoMeiRecommend mXiaoMeiRecommend = (XiaoMeiRecommend) v.getTag();
        mXiaoMeiRecommend.set(this.item);
        return v;
    }
}
