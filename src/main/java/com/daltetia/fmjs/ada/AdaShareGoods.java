/*
 * Supplies list rows for MMiniGoods items, each created through ShareGoods.getView when no view is
 * passed in.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.ShareGoods;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaShareGoods extends MAdapter<MMiniGoods>
{

    public AdaShareGoods(Context context, List<MMiniGoods> list)
    {
        super(context, list);
    }

    /**
     * Returns v when given, otherwise a new view from ShareGoods.getView. In both cases the tag is
     * cast to ShareGoods, so a reused v must carry one.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniGoods mod = get(position);
        if(v==null)
            v = ShareGoods.getView(getContext(), vg);
        ShareGoods holder = (ShareGoods)v.getTag();
        return v;
    }
}
