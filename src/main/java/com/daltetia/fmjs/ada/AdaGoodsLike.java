/*
 * Supplies list rows for MMiniGoods items, each filled through a GoodsLike holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.GoodsLike;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaGoodsLike extends MAdapter<MMiniGoods>
{

    public AdaGoodsLike(Context context, List<MMiniGoods> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with GoodsLike.getView only when v is null. It then binds the item through
     * the holder kept in the view's tag, so a reused v must be tagged with a GoodsLike.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniGoods mod = get(position);
        if(v==null)
            v = GoodsLike.getView(getContext(), vg);
        GoodsLike holder = (GoodsLike)v.getTag();
        holder.set(mod);
        return v;
    }
}
