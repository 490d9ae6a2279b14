/*
 * Shows a list of recommended stores under a header whose text comes from a system parameter.
 * loaddata adds the header, binds the store request to the list with DfTgzy rows, then asks for
 * parameter "1003". The reply arrives in SysParamByCode, which fills the header's tv_info.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfTgzy;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;

public class FrgTgzy extends BaseFrg {

    public TextView tv_info;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tgzy);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The header is inflated and added first so that tv_info is assigned before the parameter
        // reply can arrive.
        mMPageListView.addHeaderView(gethead());
        getRecommendStore();
        getSysParamByCode();
    }

    private View gethead() {
        View view = View.inflate(getContext(), R.layout.view_tgzy_head, null);
        tv_info = (TextView) view.findViewById(R.id.tv_info);
        return view;

    }

    private void getRecommendStore() {
        ApiMRecommendStoreList apiMRecommendStoreList = ApisFactory.getApiMRecommendStoreList();
        apiMRecommendStoreList.set(2D);
        mMPageListView.setDataFormat(new DfTgzy());
        mMPageListView.setApiUpdate(apiMRecommendStoreList);
        mMPageListView.reload();
    }

    private void getSysParamByCode() {
        // The string "SysParamByCode" names the callback method below, so renaming that method
        // breaks the reply.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1003");
    }

    public void SysParamByCode(MRet ret, Son s) {
        // On a null result or a nonzero error the header keeps the text from its layout.
        if (ret != null && s.getError() == 0) {
            tv_info.setText(ret.msg);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Unlike the goods list page, this page builds a Headlayout in code and places it in the
        // framework action bar.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("申请成为推广成员");
    }

}
