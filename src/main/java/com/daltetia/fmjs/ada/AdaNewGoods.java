/*
 * Supplies list rows for MMiniGoods items, each filled through a NewGoods holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.NewGoods;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaNewGoods extends MAdapter<MMiniGoods>
{

    public AdaNewGoods(Context context, List<MMiniGoods> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when present and otherwise builds it with NewGoods.getView. It then passes the item
     * to the holder read from the view's tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniGoods mod = get(position);
        if(v==null)
            v = NewGoods.getView(getContext(), vg);
        NewGoods holder = (NewGoods)v.getTag();
        holder.set(mod);
        return v;
    }
}
