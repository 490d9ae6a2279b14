/*
 * Shows the user's coupons in two paged lists, one per coupon type, with a radio group choosing
 * which one is visible. Each switch builds a fresh list API from ApisFactory with the type number,
 * shows one list, hides the other and reloads the shown one, so data is fetched again on every
 * switch. The framework action bar is hidden and the layout's own back row finishes the page.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfPintaiYhq;
import com.daltetia.fmjs.dataformat.DfStoreYhq;
import com.daltetia.fx.proto.ApisFactory;

public class FrgWodeYouhuiquan extends BaseFrg {
    public RadioGroup mRadioGroup;
    public RadioButton rbtn_pt, rbtn_sj;
    public MPageListView mMPageListView01, mMPageListView02;
    public LinearLayout mLinearLayout_back;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_youhuiquan);
        initView();
        loaddata();
    }

    private void initView() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_pt = (RadioButton) findViewById(R.id.rbtn_pt);
        rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
        mMPageListView01 = (MPageListView) findViewById(R.id.mMPageListView01);
        mMPageListView02 = (MPageListView) findViewById(R.id.mMPageListView02);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
    }

    public void loaddata() {
        getPTCoupon();
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        // The button is checked before the listener is attached, so this does not fire
        // onCheckedChanged; getPTCoupon is called directly instead.
        rbtn_pt.setChecked(true);
        getPTCoupon();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                switch (arg1) {
                    case R.id.rbtn_pt:// 平台券
                        getPTCoupon();
                        break;
                    case R.id.rbtn_sj:// 品牌商券
                        getSJCoupon();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 平台限惠券类型(1:平台;2:品牌商)
     */
    private void getPTCoupon() {
        ApiMMyCouponList apiApiMMyCouponList = ApisFactory.getApiMMyCouponList();
        // set receives the type as a double, 1 here and 2 in getSJCoupon.
        apiApiMMyCouponList.set((double) 1);

        mMPageListView01.setVisibility(View.VISIBLE);
        mMPageListView02.setVisibility(View.GONE);
        mMPageListView01.setDataFormat(new DfPintaiYhq());
        // Each list keeps its own API and data format, and reload makes it fetch with the API just
        // set.
        mMPageListView01.setApiUpdate(apiApiMMyCouponList);
        mMPageListView01.reload();
    }

    /**
     * 品牌商限惠券类型(1:平台;2:品牌商)
     */
    private void getSJCoupon() {
        ApiMMyCouponList apiApiMMyCouponList = ApisFactory.getApiMMyCouponList();
        apiApiMMyCouponList.set((double) 2);

        mMPageListView01.setVisibility(View.GONE);
        mMPageListView02.setVisibility(View.VISIBLE);
        mMPageListView02.setDataFormat(new DfStoreYhq());
        mMPageListView02.setApiUpdate(apiApiMMyCouponList);
        mMPageListView02.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // With the action bar hidden, going back relies on mLinearLayout_back, wired in loaddata.
        actionBar.setVisibility(View.GONE);
    }
}
