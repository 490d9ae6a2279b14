/*
 * Lists the records returned by the export-money request, formatted by DfTiXianJiLuList and loaded
 * once when the page is created. The layout has its own back image that finishes the page, so the
 * framework action bar is hidden.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfTiXianJiLuList;
import com.daltetia.fx.proto.apis.ApiMExportMoneyList;

public class FrgTiXianJiLu extends BaseFrg {

    public MPageListView mMPageListView;
    public ImageView bt_back_n;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixianjilu);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        bt_back_n = (ImageView) findViewById(R.id.bt_back_n);
        // Tapping the back image closes this page through finish().
        bt_back_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void loaddata() {
        getModelStoreList(6D, 1D);
    }

    private void getModelStoreList(double tag, double postion) {
        // A new request is built and bound on every call, with paging on and a page size of
        // Integer.MAX_VALUE; reload then asks the list to fetch it.
        ApiMExportMoneyList apiMExportMoneyList = ApisFactory.getApiMExportMoneyList();
        apiMExportMoneyList.setHasPage(true);
        apiMExportMoneyList.setPageSize(Integer.MAX_VALUE);
        apiMExportMoneyList.set();
        mMPageListView.setDataFormat(new DfTiXianJiLuList());
        mMPageListView.setApiUpdate(apiMExportMoneyList);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Hidden because bt_back_n in the layout takes the place of the bar's back button.
        actionBar.setVisibility(View.GONE);
    }

}
