/*
 * Shows income log rows formatted by DfTuiguangshouyi, plus a total in tv_shouyi. The total is set
 * from "SHOUYI" broadcasts, not by a request made here. The receiver is registered on the context
 * in loaddata and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.daltetia.fmjs.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfTuiguangshouyi;
import com.daltetia.fmjs.view.Headlayout;

public class FrgTuiguangshouyi extends BaseFrg {

    public Headlayout head;
    public TextView tv_shouyi;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguangshouyi);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        tv_shouyi = (TextView) findViewById(R.id.tv_shouyi);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        getMyIncomeLog();
        // The receiver is registered on getContext() so that onDestroy can unregister it from the
        // same context; create always runs loaddata, so the registration exists by the time
        // onDestroy runs.
        getContext().registerReceiver(getshouyi, new IntentFilter("SHOUYI"));
    }

    private void getMyIncomeLog() {
        mMPageListView.setDataFormat(new DfTuiguangshouyi());
        mMPageListView.reload();
    }

    private BroadcastReceiver getshouyi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The total text comes from the "what" extra; a missing extra yields null, which
            // setText shows as empty.
            if (intent.getAction().equals("SHOUYI")) {
                tv_shouyi.setText(intent.getStringExtra("what"));
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the context keeps the receiver after the page is gone, and later
        // broadcasts would write to a view that is no longer shown.
        getContext().unregisterReceiver(getshouyi);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("推广收益");
    }

}
