/*
 * Turns a list of user addresses into rows, each shown as an ItemDeliveryAddressLayout.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemDeliveryAddressLayout;

import java.util.List;

public class DeliveryAddressAda extends MAdapter<MUserAddress> {

    public DeliveryAddressAda(Context context, List<MUserAddress> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MUserAddress address = get(position);

        ItemDeliveryAddressLayout item = null;
        // A new layout is made only when no recycled view is given; otherwise convertView is
        // reused and must already be an ItemDeliveryAddressLayout.
        if (convertView == null) {
            item = new ItemDeliveryAddressLayout(getContext());
            convertView = item;
        }
        item = (ItemDeliveryAddressLayout) convertView;
        return convertView;
    }

}
