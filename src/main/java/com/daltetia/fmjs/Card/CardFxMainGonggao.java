/*
 * Card that binds a ModelGongGao array into an FxMainGonggao view and makes the whole view
 * clickable, routing the tap by the value of F.UserId.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.frg.FrgFxGonggao;
import com.daltetia.fmjs.item.FxMainGonggao;
import com.daltetia.fmjs.view.ModelGongGao;

public class CardFxMainGonggao extends Card<ModelGongGao[]> {
    public CardFxMainGonggao(ModelGongGao[] item) {
        this.type = 8023;
        this.item = item;
    }

    public ModelGongGao[] item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainGonggao.getView(context, null);
        final FxMainGonggao mFxMainGonggao = (FxMainGonggao) contentView.getTag();
        mFxMainGonggao.set(item);
        // The listener is set anew on every bind and replaces the earlier listener on a recycled
        // view.
        contentView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When F.isEmpty(F.UserId) is false, Helper.startActivity opens FrgFxGonggao in a
                // NoTitleAct host with the extra "type" set to 2; otherwise F.showToast2Login
                // receives the context.
                if (F.isEmpty(F.UserId) == false) {
                    Helper.startActivity(context, FrgFxGonggao.class, NoTitleAct.class, "type", 2);
                } else F.showToast2Login(context);

            }

        });
        return contentView;
    }
}
