/*
 * Shows the user's order list in a paged, pull-to-refresh MPageListView fed by ApiMMyOrderList,
 * and keeps a running selection of orders to pay for. Other components drive it through disposeMsg
 * codes: 100 reloads the list, 1001 switches the list type and resets the selection, 1002 and 1003
 * add or take away one order's id and price, and 1004 and 1005 swap between the list and an
 * alternate layout. The pay button joins the selected ids and opens PayTypeAct with them and the
 * total. The ids list and allPrice are changed together so the label and the intent always match.
 */
package com.daltetia.shoppingcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.dataformat.OrderListDataFormat;
import com.daltetia.shoppingcar.view.ModelDaTa;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment takes its list state through the constructor; the no-argument constructor, used
 * when the framework recreates it, keeps the default state 0.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends MFragment {

    private MPageListView mListv;
    private TextView confirmorder_tvheji;
    private Button confirmorder_btntijiao;
    /**
     * Selected order ids in the order they were added; duplicates are kept, and codes 1002 and
     * 1003 change this list and allPrice together.
     */
    private List<String> ids = new ArrayList<String>();
    /**
     * Running total of the selected orders' prices, shown after a "￥" sign in confirmorder_tvheji.
     */
    private double allPrice = 0;
    private ApiMMyOrderList apiorderlist;
    /**
     * Only state 0 triggers a load in create; any other value leaves the list empty until a 1001
     * message arrives.
     */
    private int state;
    private RelativeLayout mRelativeLayout_bottom;
    private LinearLayout mLinearLayout_ele;

    public OrderListFragment(int i) {
        this.state = i;
    }

    public OrderListFragment() {
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        setId("OrderListFragment");
        setContentView(R.layout.fragment_orderlist);
        // initView must run first because it assigns apiorderlist and mListv, which the next lines
        // use.
        initView();
        if (state == 0) {
            // Registers the request with state passed as a double; the list itself starts fetching
            // only at pullLoad, after the data format, pull view and update source are set.
            apiorderlist.get(getActivity(), this, "MMyOrderList", (double) state);
            mListv.setDataFormat(new OrderListDataFormat(0));
            mListv.setPullView(new MpullView(getActivity()));
            mListv.setApiUpdate(apiorderlist);
            mListv.pullLoad();
        }

    }

    public void initView() {
        mListv = (MPageListView) findViewById(R.id.fragmentorderlist_listview);
        confirmorder_tvheji = (TextView) findViewById(R.id.confirmorder_tvheji);
        confirmorder_btntijiao = (Button) findViewById(R.id.confirmorder_btntijiao);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);

        // The same API object is reused by every 1001 reload, so its parameters are replaced on
        // each switch.
        apiorderlist = ApisFactory.getApiMMyOrderList();

        confirmorder_btntijiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (ids.isEmpty()) {
                    return;
                }
                String id_all = "";
                for (int i = 0; i < ids.size(); i++) {
                    // Builds e.g. "a,b," from ids ["a","b"], which becomes "a,b" in the extra
                    // below.
                    id_all += ids.get(i) + ",";
                }
                Intent it = new Intent();
                it.setClass(getContext(), PayTypeAct.class);
                // With no ids selected the click returns above, so id_all always ends with a
                // comma here.
                it.putExtra("ids", id_all.substring(0, id_all.length() - 1));
                // "price" and "alltotal" carry the same string, e.g. allPrice 12.5 gives "12.5".
                it.putExtra("price", allPrice + "");
                it.putExtra("offline", "");
                it.putExtra("alltotal", allPrice + "");
                getContext().startActivity(it);
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 100) {
            try {
                // Any exception from the reload is printed and swallowed, so the fragment keeps
                // running with the old rows.
                mListv.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 1001) {


            // obj must print as an integer; a value such as "1.5" makes Integer.valueOf throw, and
            // this branch does not catch it.
            final int riType = Integer.valueOf(obj.toString());


            // The bottom pay bar is shown for type 1 only; every other type hides it.
            if (riType == 1) {

                mRelativeLayout_bottom.setVisibility(View.VISIBLE);
            } else {
                mRelativeLayout_bottom.setVisibility(View.GONE);
            }

            // The selection is cleared before the new list loads so ids and prices from the
            // previous type are not paid for; the label then reads "￥0.0".
            ids.clear();
            allPrice = 0;
            confirmorder_tvheji.setText("￥" + allPrice + "");
            // The same text is parsed again as a Double for the request, e.g. "2" becomes 2.0.
            apiorderlist.get(this.getActivity(), this, "MMyOrderList", Double.valueOf(obj.toString()));
            mListv.setDataFormat(new OrderListDataFormat(riType));
            mListv.setPullView(new MpullView(this.getActivity()));
            mListv.setApiUpdate(apiorderlist);
            mListv.pullLoad();

        } else if (what == 1002) {
            final ModelDaTa mModelDaTa = (ModelDaTa) obj;
            // Example: a total of 10.0 plus an order priced 2.5 shows "￥12.5".
            allPrice += mModelDaTa.getAllPrice();
            ids.add(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice + "");
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        } else if (what == 1003) {
            final ModelDaTa mModelDaTa = (ModelDaTa) obj;
            allPrice -= mModelDaTa.getAllPrice();
            // Removes only the first equal id; the price is subtracted whether or not that id was
            // in the list.
            ids.remove(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice + "");
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        } else if (what == 1004) {
            // Codes 1004 and 1005 always leave exactly one of the list and mLinearLayout_ele
            // visible.
            mListv.setVisibility(View.VISIBLE);
            mLinearLayout_ele.setVisibility(View.GONE);
        } else if (what == 1005) {
            mListv.setVisibility(View.GONE);
            mLinearLayout_ele.setVisibility(View.VISIBLE);
        }

    }
}
