/*
 * Supplies list rows for MExportMoney items, each filled through a TiXianJiLuList holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.TiXianJiLuList;
import com.daltetia.fx.proto.MExportMoney;

import java.util.List;

public class AdaTiXianJiLuList extends MAdapter<MExportMoney>
{

    public AdaTiXianJiLuList(Context context, List<MExportMoney> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when given and otherwise creates it with TiXianJiLuList.getView. It then binds the
     * record through the holder in the tag, which must be a TiXianJiLuList.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MExportMoney mod = get(position);
        if(v==null)
            v = TiXianJiLuList.getView(getContext(), vg);
        TiXianJiLuList holder = (TiXianJiLuList)v.getTag();
        holder.set(mod);
        return v;
    }
}
