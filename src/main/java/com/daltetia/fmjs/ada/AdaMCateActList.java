/*
 * Supplies list rows for MAct items, each filled through an MActList holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.MActList;
import com.daltetia.fx.proto.MAct;

import java.util.List;

public class AdaMCateActList extends MAdapter<MAct>
{

    public AdaMCateActList(Context context, List<MAct> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when given and otherwise creates it with MActList.getView. It then binds the item
     * through the MActList holder taken from the tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MAct mod = get(position);
        if(v==null)
            v = MActList.getView(getContext(), vg);
        MActList holder = (MActList)v.getTag();
        holder.set(mod);
        return v;
    }
}
