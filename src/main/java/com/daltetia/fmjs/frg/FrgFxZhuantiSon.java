/*
 * Shows the goods in the static list as item views inside a fixed grid layout, under a header with
 * a title and a back button, and with the action bar hidden. The static list is shared across
 * instances and is read when create calls loaddata.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.item.Zhuanti_Son;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.ArrayList;
import java.util.List;

public class FrgFxZhuantiSon extends BaseFrg {
    public static List<MMiniGoods> list = new ArrayList<MMiniGoods>();
    public FixGridLayout mFixGridLayout;
    public String mid;
    public String title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_zhuanti_son);
        initView();
        loaddata();
    }

    private Headlayout head;

    private void initView() {
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mFixGridLayout.setDividerCol(12);
        head = (Headlayout) findViewById(R.id.head);
        head.setTitle("商家活动商品");
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back);
    }

    public void loaddata() {
        // Clearing first means a repeated call rebuilds the grid instead of appending duplicates.
        // An empty list leaves the grid blank.
        mFixGridLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View v = Zhuanti_Son.getView(getContext(), null);
            ((Zhuanti_Son) v.getTag()).set(list.get(i));
            mFixGridLayout.addView(v);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
