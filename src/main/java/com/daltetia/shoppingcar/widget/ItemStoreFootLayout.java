/*
 * Footer row for a store's goods list: it inflates its own layout into itself and shows the goods
 * count and total amount read from an ItemStoreListFootCard.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreListFootCard;

public class ItemStoreFootLayout extends LinearLayout {
    private TextView tv_goodsnum;
    private TextView tv_total;
    private ItemStoreListFootCard card;

    public ItemStoreFootLayout(Context context) {
        super(context);
        initView();
    }

    public ItemStoreFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search this view.
        View view = inflater.inflate(R.layout.item_storelistfootlayout, this);
        tv_goodsnum = (TextView) view.findViewById(R.id.itemstorefoot_tvnum);
        tv_total = (TextView) view.findViewById(R.id.itemstorefoot_tvjine);
    }

    /**
     * Labels are filled only from card; for example, a goods count of 3 shows 共3件商品, and the total
     * is prefixed with ￥.
     */
    public void setValues(MShoppingCart info,ItemStoreListFootCard card) {
    	this.card = card;
        tv_goodsnum.setText("共" + card.getGoodsNum() + "件商品");
        tv_total.setText("￥" + card.getStrTotal());
    }
}
