/*
 * Shows a product list under a fixed header, loaded from the goods-list API. loaddata asks for
 * every row in one page with pulling turned off. Messages 1 and 101 repeat the load after the base
 * class has handled them.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxMainFenlei;
import com.daltetia.fx.proto.apis.ApiMGoodsList;

public class FrgFxMainShangpingList extends BaseFrg {

    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_main_shangping_list);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The header is added once here, so repeated loaddata calls do not stack headers.
        mMPageListView.addHeaderView(header());
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxMainFenlei());
        ApiMGoodsList mGoodsList = ApisFactory.getApiMGoodsList();
        // Only the second filter is set, to 1.0; the other four are passed as null.
        mGoodsList.set(null, 1.0, null, null, null);
        mGoodsList.setHasPage(true);
        mGoodsList.setPageSize(Integer.MAX_VALUE);
        mMPageListView.setApiUpdate(mGoodsList);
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
