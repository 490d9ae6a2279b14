/*
 * Shows a paged list of model stores, formatted by DfSheJiShi, under a title taken from the mid
 * extra of the starting intent. create reads mid before calling initView because initView writes
 * it into tv_title. loaddata then configures the list request with the fixed arguments 4 and 2 and
 * reloads the list.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfSheJiShi;
import com.daltetia.fx.proto.apis.ApiMModelStoreList;

public class FrgSheJiShi extends BaseFrg {

    public MPageListView mMPageListView;
    public TextView tv_title;
    public LinearLayout mLinearLayout_back;
    public String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shejishi);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout's back row closes the screen directly, since the framework action bar
                // is hidden in setActionBar.
                finish();
            }
        });
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(mid);
    }

    public void loaddata() {
        getModelStoreList(4, 2);
    }

    private void getModelStoreList(double resource, double type) {
        ApiMModelStoreList storelist = ApisFactory.getApiMModelStoreList();
        storelist.setHasPage(true);
        // With paging on and the page size set to Integer.MAX_VALUE, one page request asks for
        // every record at once.
        storelist.setPageSize(Integer.MAX_VALUE);
        storelist.set(resource, type);
        // The data format and the API are both set before reload, which starts the first request.
        mMPageListView.setDataFormat(new DfSheJiShi());
        mMPageListView.setApiUpdate(storelist);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(com.mdx.framework.widget.ActionBar actionBar, android.content.Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
