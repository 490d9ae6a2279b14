/*
 * Start screen with three buttons, each opening a different shopping flow: the cart, the order
 * list, or the address list for the current goods id. All three share one click handler that
 * branches on the clicked view's id.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class LoadingAct extends MActivity implements View.OnClickListener {
    private Button btn_car, btn_my, btn_buy;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.act_loading);

        btn_car = (Button) this.findViewById(R.id.btn_shoppingcar);
        btn_my = (Button) this.findViewById(R.id.btn_myorder);
        btn_buy = (Button) this.findViewById(R.id.btn_buy);

        btn_car.setOnClickListener(this);
        btn_my.setOnClickListener(this);
        btn_buy.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The Intent is built on every click, but only the order-list branch uses it.
        Intent it = new Intent();
        if (v.getId() == R.id.btn_shoppingcar) {
            // The cart opens through Helper with NoTitleAct as the host class, unlike the order
            // list, which starts its activity directly.
            Helper.startActivity(getContext(), ShoppingCarAct.class,
                    NoTitleAct.class);

        } else if (v.getId() == R.id.btn_myorder) {
            it.setClass(this, OrderListAct.class);
            startActivity(it);
        } else if (v.getId() == R.id.btn_buy) {
            // The goods id held in F is passed under the key "goods", and the address list opens
            // inside NoTitleAct, as the cart does.
            Helper.startActivity(getContext(), MyAddressListAct.class, NoTitleAct.class, "goods", F.goodsid);
        }
    }

}
