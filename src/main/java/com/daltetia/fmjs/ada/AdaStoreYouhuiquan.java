/*
 * Supplies list rows for MCoupon items, each filled through a StoreYouhuiquan holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.StoreYouhuiquan;

import java.util.List;

public class AdaStoreYouhuiquan extends MAdapter<MCoupon>
{

    public AdaStoreYouhuiquan(Context context, List<MCoupon> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with StoreYouhuiquan.getView only when none is passed in. It then sets the
     * coupon on the holder from the tag, which must be of that type.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MCoupon mod = get(position);
        if(v==null)
            v = StoreYouhuiquan.getView(getContext(), vg);
        StoreYouhuiquan holder = (StoreYouhuiquan)v.getTag();
        holder.set(mod);
        return v;
    }
}
