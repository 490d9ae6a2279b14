/*
 * Shows a paged list of one store's goods, filtered by the "mid" and "cateCode" extras, and lets
 * the user re-sort by sales or by price. Every load goes through getStoreGoods, which builds a new
 * ApiMStoreGoodsList request with a sort code and reloads the page list view with it. Two flags,
 * xl and jiagao, hold which code the next tap on each header will send. A tap on one header resets
 * the other header's flag, so that header starts again from its first code.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfList;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

/**
 * 商家商品列表
 */
public class FrgStoreGoodslist extends BaseFrg {

    public MPageListView mMPageListView;

    public LinearLayout clktv_xl;
    public LinearLayout clklin_jg;
    public TextView tv_jg;
    public ImageView iv_px;
    public ImageView iv_xl;
    public TextView tv_xl;
    public ImageView iv_xiaoliang;
    public ImageView iv_jg;
    private String cateCode;
    private String mid;


    /**
     * True means the next price tap sends sort 3; false means it sends 4.
     */
    private boolean jiagao = true;
    /**
     * True means the next sales tap sends sort 2; false means it sends 1.
     */
    private boolean xl = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_goodslist);
        initView();
        loaddata();
    }

    private void initView() {
        clktv_xl = (LinearLayout) findViewById(R.id.clktv_xl);
        clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
        tv_jg = (TextView) findViewById(R.id.tv_jg);
        iv_px = (ImageView) findViewById(R.id.iv_px);
        iv_xl = (ImageView) findViewById(R.id.iv_xl);
        tv_xl = (TextView) findViewById(R.id.tv_xl);
        iv_xiaoliang = (ImageView) findViewById(R.id.iv_xiaoliang);
        iv_jg = (ImageView) findViewById(R.id.iv_jg);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Both headers route their clicks to onClick through Helper.delayClickLitener.
        clktv_xl.setOnClickListener(Helper.delayClickLitener(this));
        clklin_jg.setOnClickListener(Helper.delayClickLitener(this));
    }


    public void loaddata() {
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        mid = getActivity().getIntent().getStringExtra("mid");
        // The first load uses sort 2 but leaves xl true, so the first tap on the sales header
        // sends 2 again.
        getStoreGoods(mid, cateCode, 2);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        // Sales header: highlight the sales label and underline, dim the price ones, and set the
        // price arrow back to its neutral image.
        if (v.getId() == R.id.clktv_xl) {
            tv_xl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
            iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));

            iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            // Trace: first tap sends 2, shows bt_jiagedi_h and sets xl false; second tap sends 1,
            // shows bt_jiagegao_h and sets xl true again.
            if (xl) {
                getStoreGoods(mid, cateCode, 2);
                iv_xiaoliang.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                xl = false;
            } else {
                getStoreGoods(mid, cateCode, 1);
                iv_xiaoliang.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                xl = true;
            }
            // Resets the price toggle, so the next price tap starts at sort 3.
            jiagao = true;
        } else if (v.getId() == R.id.clklin_jg) {
            tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_jg.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
            // Trace: first price tap sends 3 with the bt_jiagedi_h arrow; the next sends 4 with
            // bt_jiagegao_h, and the taps keep alternating.
            if (jiagao) {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                getStoreGoods(mid, cateCode, 3);
                jiagao = false;
            } else {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                getStoreGoods(mid, cateCode, 4);
                jiagao = true;
            }
            // Resets the sales toggle, so returning to sales starts at sort 2.
            xl = true;
        }
    }

    /**
     * 获取商家商品
     *
     * @param mid       商家ID
     * @param cateCode  商家分类Code
     * @param sortOrder 排序方式
     */
    private void getStoreGoods(String mid, String cateCode, double sortOrder) {
        // A new request is built on every call, so only the sort code changes between calls while
        // mid and cateCode stay as read in loaddata.
        ApiMStoreGoodsList storeGoodsList = ApisFactory.getApiMStoreGoodsList();
        // The second argument is 0.0 on every call here, and the int sort codes from the callers
        // widen to double.
        storeGoodsList.set(mid, 0.0, cateCode, sortOrder);
        mMPageListView.setApiUpdate(storeGoodsList);
        mMPageListView.setDataFormat(new DfList());
        // Reloading after swapping the data source makes the list fetch again under the new sort
        // instead of keeping the old rows.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("商品列表");
    }

}
