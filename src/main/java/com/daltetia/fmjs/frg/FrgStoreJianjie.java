/*
 * Shows a store's profile (logo, name, description, address) and links to a map route and a
 * QR-code screen. loaddata reads "mid" and getStoreDetail requests the details, which arrive in
 * StoreDetail, named by string in the load call. StoreDetail fills the views, keeps the store in
 * mStore and wires the QR-code row. Before a successful load, the address row returns early
 * because mStore is null, and the QR row has no listener, so both do nothing.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.udowsmap.activity.ActivityRoute;

public class FrgStoreJianjie extends BaseFrg {


    public MImageView iv_logo;
    public TextView tv_store_name;
    public TextView tv_info;
    public RelativeLayout clkrel_address;
    public TextView tv_address;
    public RelativeLayout clkrel_ewm;

    private String mid;
    /**
     * Null until StoreDetail succeeds; the address click depends on it.
     */
    private MStore mStore;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_jianjie);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_info = (TextView) findViewById(R.id.tv_info);
        clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
        tv_address = (TextView) findViewById(R.id.tv_address);
        clkrel_ewm = (RelativeLayout) findViewById(R.id.clkrel_ewm);

        // The logo is drawn as a circle.
        iv_logo.setCircle(true);
        // Only the address row is wired here; the QR row gets its listener in StoreDetail once
        // data exists.
        clkrel_address.setOnClickListener(this);
    }


    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreDetail(mid);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_address) { //商家地址
            // 商家详情尚未加载时不跳转
            if (mStore == null) {
                return;
            }
            //跳转地图界面，商家定位
            Intent intent = new Intent(getContext(), ActivityRoute.class);
            intent.putExtra("storename", mStore.title);
            // The description extra is always sent empty; only the name and coordinates come from
            // the loaded store.
            intent.putExtra("storeinfo", "");
            intent.putExtra("storelat", mStore.lat);
            intent.putExtra("storelog", mStore.lng);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("商家简介");
    }


    /**
     * 获取商家详情
     *
     * @param mid 商家ID
     */
    private void getStoreDetail(String mid) {
        // "StoreDetail" must match the callback method's name below.
        ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
    }

    /**
     * store is final so the anonymous QR listener can capture it.
     */
    public void StoreDetail(final MStore store, Son s) {
        if (store != null && s.getError() == 0) {
            mStore = store;
            iv_logo.setObj(store.logo);
            tv_store_name.setText(store.title);
            tv_info.setText(store.remark);
            tv_address.setText(store.address);
            // Set again on each successful callback, replacing any earlier listener, so the QR
            // screen always gets the latest store's title, logo and qrMsg.
            clkrel_ewm.setOnClickListener(new View.OnClickListener() { //店铺二维码
                @Override
                public void onClick(View arg0) {
                    Helper.startActivity(getContext(), FrgErweima.class, TitleAct.class, "title", store.title, "img", store.logo, "url", store.qrMsg);
                }
            });
        }
    }
}
