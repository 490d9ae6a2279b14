/*
 * Shows one paged list, lv_renwu, whose rows are formatted by DfTuiguangshang, under a header with
 * a back action and a fixed title.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfTuiguangshang;
import com.daltetia.fmjs.view.Headlayout;

public class FrgWodeTuiguangshang extends BaseFrg {
    public MPageListView lv_renwu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_tuiguangshang);
        initView();
        loaddata();
    }

    private void initView() {
        lv_renwu = (MPageListView) findViewById(R.id.lv_renwu);
    }

    public void loaddata() {
        getUserStore();
    }

    private void getUserStore() {
        // The format is set before reload so the first load already renders through it.
        lv_renwu.setDataFormat(new DfTuiguangshang());
        lv_renwu.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // A new Headlayout is added to the action bar on each call.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("我的推广商");
    }
}
