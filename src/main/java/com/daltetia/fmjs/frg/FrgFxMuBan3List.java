/*
 * Shows the recommended product list under a fixed header. loaddata configures the recommendation
 * API with argument 5.0 and page size Integer.MAX_VALUE, so every row comes in one page. It then
 * turns pulling off and reloads. Messages 1 and 101 repeat the load after the base class handles
 * them.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxMuBan3ShangpingList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMRecommendMei;

public class FrgFxMuBan3List extends BaseFrg {

    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_muban3_list);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The header is added once at setup, so reloads keep a single header.
        mMPageListView.addHeaderView(header());
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxMuBan3ShangpingList());
        ApiMRecommendMei mMRecommendMei = ApisFactory.getApiMRecommendMei();
        mMRecommendMei.setHasPage(true);
        mMRecommendMei.setPageSize(Integer.MAX_VALUE);
        mMRecommendMei.set(5.0);
        mMPageListView.setApiUpdate(mMRecommendMei);
        mMPageListView.setCanPull(false);
        mMPageListView.reload();
    }

    @Override
    public void disposeMsg(int flag, Object obj) {
        super.disposeMsg(flag, obj);
        switch (flag) {
            case 101:
            case 1:
                loaddata();
                break;
        }
    }

    private View header() {
        View view = View.inflate(getContext(), R.layout.item_header_xiaomeituijian, null);
        return view;
    }
}
