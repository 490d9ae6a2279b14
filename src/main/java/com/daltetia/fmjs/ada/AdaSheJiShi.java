/*
 * Supplies list rows for MMiniStore items, each filled through a SheJiShi_StoresList holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.SheJiShi_StoresList;
import com.daltetia.fx.proto.MMiniStore;

import java.util.List;

public class AdaSheJiShi extends MAdapter<MMiniStore>
{

    public AdaSheJiShi(Context context, List<MMiniStore> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with SheJiShi_StoresList.getView only when v is null. It then binds the
     * store through the holder in the tag, which must be of that type.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniStore mod = get(position);
        if(v==null)
            v = SheJiShi_StoresList.getView(getContext(), vg);
        SheJiShi_StoresList holder = (SheJiShi_StoresList)v.getTag();
        holder.set(mod);
        return v;
    }
}
