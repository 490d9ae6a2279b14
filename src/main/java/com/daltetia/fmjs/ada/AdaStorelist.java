/*
 * Supplies list rows for MMiniStore items, each filled through a Storelist holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Storelist;
import com.daltetia.fx.proto.MMiniStore;

import java.util.List;

public class AdaStorelist extends MAdapter<MMiniStore>
{

    public AdaStorelist(Context context, List<MMiniStore> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when present and otherwise builds it with Storelist.getView. It then binds the
     * store through the Storelist holder stored in the tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniStore mod = get(position);
        if(v==null)
            v = Storelist.getView(getContext(), vg);
        Storelist holder = (Storelist)v.getTag();
        holder.set(mod);
        return v;
    }
}
