/*
 * Lists the activities a store takes part in. loaddata reads the "mid" extra, getStoreAct requests
 * the activities, and the framework hands the result to StoreAct, which the load call names by
 * string. StoreAct puts the rows straight into the page list view through an AdaStoreHuodong
 * adapter.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaStoreHuodong;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;

public class FrgStoreHuodong extends BaseFrg {


    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_huodong);
        initView();
        loaddata();
    }

    private void initView() {
        // Only the list view is looked up, because this screen has no clickable rows of its own.
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }


    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreAct(mid);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("活动");
    }

    /**
     * 获取商家参加的活动
     *
     * @param mid 商家ID
     */
    private void getStoreAct(String mid) {
        // "StoreAct" must match the callback method's name below for the result to arrive.
        ApisFactory.getApiMStoreAct().load(getActivity(), this, "StoreAct", mid);
    }

    public void StoreAct(MActList actList, Son s) {
        // On a null result or a non-zero error code no adapter is set, and the list keeps whatever
        // it showed before.
        if (actList != null && s.getError() == 0) {
            mMPageListView.setAdapter(new AdaStoreHuodong(getActivity(), actList.list));
        }
    }
}
