/*
 * Supplies list rows for MMiniGoodsList items, each filled through a GoodsCaini holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.GoodsCaini;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.List;

public class AdaGoodsCaini extends MAdapter<MMiniGoodsList>
{

    public AdaGoodsCaini(Context context, List<MMiniGoodsList> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when given and otherwise creates it with GoodsCaini.getView. The holder is read
     * back from the view's tag, so any v passed in must carry a GoodsCaini tag or the cast fails.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniGoodsList mod = get(position);
        if(v==null)
            v = GoodsCaini.getView(getContext(), vg);
        GoodsCaini holder = (GoodsCaini)v.getTag();
        holder.set(mod);
        return v;
    }
}
