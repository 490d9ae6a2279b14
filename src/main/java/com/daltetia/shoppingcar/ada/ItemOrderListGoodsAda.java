/*
 * Lists goods in an order's details, binding each MOrderGoods through
 * ItemOrderGoodsInfoLayout.setGoodsValues.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemOrderGoodsInfoLayout;

import java.util.List;

//订单详情列表
public class ItemOrderListGoodsAda extends MAdapter<MOrderGoods> {
    /**
     * Fixed when the adapter is built and passed to every row with its goods, so all rows share
     * one payment type value.
     */
    private int payType;

    public ItemOrderListGoodsAda(Context context, List<MOrderGoods> list, int paytype) {
        super(context, list);
        this.payType = paytype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MOrderGoods info = get(position);

        ItemOrderGoodsInfoLayout item = null;
        if (convertView == null) {
            item = new ItemOrderGoodsInfoLayout(getContext());
            convertView = item;
        }
        item = (ItemOrderGoodsInfoLayout) convertView;

        item.setGoodsValues(info, payType);
        return convertView;
    }

}
