/*
 * Shows one store's categories. loaddata reads the "mid" extra from the hosting activity's intent
 * and asks the API for that store's category list. The result comes back to StoreCategory, which
 * fills the list with an adapter bound to the same mid. mid is kept in a field because onClick
 * reuses it when the "all goods" row opens the goods list with an empty category code.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaStoreFenlei;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fmjs.view.MyListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * 店铺分类列表
 */
public class FrgStoreFenlei extends BaseFrg {


    public RelativeLayout clkrel_all;
    public MyListView lv_fenlei;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_fenlei);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_all = (RelativeLayout) findViewById(R.id.clkrel_all);
        lv_fenlei = (MyListView) findViewById(R.id.lv_fenlei);
        // The fragment itself is the listener, and onClick tells rows apart by view id.
        clkrel_all.setOnClickListener(this);
    }


    public void loaddata() {
        // The store id is read once here, so the click handler and the callback below use the same
        // value.
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreCategory(mid);
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_all) {
            //跳转商品列表(全部商品)
            Helper.startActivity(getContext(), FrgStoreGoodslist.class, TitleAct.class, "mid", mid, "cateCode","");//cateCode=""
        }
    }

    /**
     * 获取商家分类
     * <p/>
     * mid 商家ID
     */
    private void getStoreCategory(String mid) {
        // The string "StoreCategory" matches the name of the callback method below, which receives
        // the result, so renaming either one breaks delivery.
        ApisFactory.getApiMStoreCategoryList().load(getActivity(), this, "StoreCategory", mid, null);
    }

    public void StoreCategory(MCategoryList data, Son s) {
        // A null result or a non-zero error code leaves the list untouched.
        if (data != null && s.getError() == 0) {
            // An empty list only adds a toast; the adapter is still set, so the list shows no
            // rows.
            if (data.list.size() == 0) {
                Toast.makeText(getContext(), "暂无分类", Toast.LENGTH_SHORT).show();
            }
            lv_fenlei.setAdapter(new AdaStoreFenlei(getContext(), data.list, mid));
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("商品分类");
    }
}
