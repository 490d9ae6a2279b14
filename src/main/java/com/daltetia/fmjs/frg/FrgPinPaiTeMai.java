/*
 * Shows a paged list backed by ApiMIndexActList in an MPageListView, titled with the "mid" string
 * from the launching intent. create reads that extra before initView, so the title can be set,
 * then loadData runs a first request with no id. Later, disposeMsg messages either move the
 * PinPaiIndicator selection or rerun the same request with a given id. The static id field keeps
 * the last id received.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfPinPaiTeMai;
import com.daltetia.fmjs.view.PinPaiIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMIndexActList;

public class FrgPinPaiTeMai extends BaseFrg {

    LinearLayout mLinearLayout_back;
    public String mid;
    PinPaiIndicator mIndicator;
    /*
    翻页listview
     */
    MPageListView mMPageListView;
    public TextView tv_title;

    /**
     * Static, so every instance shares it; it stays empty until a mode 666 message arrives.
     */
    public static String id = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pinpai_temai);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loadData();

    }

    private void loadData() {
        mMPageListView.setDataFormat(new DfPinPaiTeMai());
        ApiMIndexActList act = ApisFactory.getApiMIndexActList();
        act.setHasPage(true);
        // The largest int value, sent as a long, is the requested page size.
        act.setPageSize(2147483647L);
        // The second argument is null here; disposeMsg sends the chosen id in this slot instead.
        act.set(1.0, null);
        mMPageListView.setApiUpdate(act);
        mMPageListView.reload();
    }


    @Override
    public void disposeMsg(int mode, Object obj) {
        switch (mode) {
            case 665:
                // The payload must be an Integer, or this cast throws.
                mIndicator.setSelectedItem(((Integer) obj).intValue());
                break;
            case 666:
                id = (String) obj;
                // The data format and API object are rebuilt, and the list reloads from its first
                // page with the new id.
                mMPageListView.setDataFormat(new DfPinPaiTeMai());
                ApiMIndexActList act = ApisFactory.getApiMIndexActList();
                act.setHasPage(true);
                act.setPageSize(2147483647L);
                act.set(1.0, (String) obj);
                mMPageListView.setApiUpdate(act);
                mMPageListView.reload();
                break;
        }
    }


    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mIndicator = (PinPaiIndicator) findViewById(R.id.mIndicator);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Relies on create having read mid first; if no "mid" extra was passed, mid is null.
        tv_title.setText(mid);
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
