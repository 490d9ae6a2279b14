/*
 * Supplies list rows for MGoodsCommentList items, each created through GoodsPinlun.getView when no
 * view is passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.fmjs.item.GoodsPinlun;

import java.util.List;

public class AdaGoodsPinlun extends MAdapter<MGoodsCommentList>
{

    public AdaGoodsPinlun(Context context, List<MGoodsCommentList> list)
    {
        super(context, list);
    }

    /**
     * Returns v unchanged when given. Otherwise it returns the new view from GoodsPinlun.getView,
     * whose tag is cast to GoodsPinlun.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MGoodsCommentList mod = get(position);
        if(v==null)
            v = GoodsPinlun.getView(getContext(), vg);
        GoodsPinlun holder = (GoodsPinlun)v.getTag();
        return v;
    }
}
