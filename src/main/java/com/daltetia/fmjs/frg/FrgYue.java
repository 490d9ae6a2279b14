/*
 * Shows the user's balance and a paged log of balance entries, with buttons that open a roll-out
 * screen and a top-up screen. create inflates the layout, binds views in initView, then loaddata
 * sends two independent requests. The reply to the first fills the balance text through the
 * MyMoney callback. The second hands a log API and a row formatter to the paged list, which then
 * loads itself. A message with key 11 sends both requests again.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import com.mdx.framework.activity.TitleAct;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfYue;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;

public class FrgYue extends BaseFrg {
    public Headlayout head;
    public LinearLayout bottom;
    public MPageListView mMPageListView;
    public TextView tv_yue, clktv_chongzhi, clktv_zhuanchu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yue);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int key, Object msg) {
        super.disposeMsg(key, msg);
        // Only key 11 is handled here; every other key is left to the base class call above.
        switch (key) {
            case 11:
                getMyMoney();
                getMyMoneyLog();
                break;
            default:
                break;
        }
    }


    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clktv_zhuanchu = (TextView) findViewById(R.id.clktv_zhuanchu);
        clktv_chongzhi = (TextView) findViewById(R.id.clktv_chongzhi);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_zhuanchu.setOnClickListener(this);
        clktv_chongzhi.setOnClickListener(this);


    }

    public void loaddata() {
        getMyMoney();
        getMyMoneyLog();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_zhuanchu) {
            Helper.startActivity(getContext(), FrgRollOut.class, NoTitleAct.class);
        } else if (v.getId() == R.id.clktv_chongzhi) {
            Helper.startActivity(getContext(), FrgChongzhi.class, TitleAct.class);
        }
    }

    private void getMyMoney() {
        // The string names the callback, so the reply is delivered to the MyMoney method below;
        // renaming either side means renaming the other.
        ApisFactory.getApiMMyMoney().load(getActivity(), this, "MyMoney");
    }

    public void MyMoney(MRet rent, Son son) {
        // Short-circuit order matters: son is only read when rent is non-null. On any failure the
        // previous balance text stays as it was.
        if (rent != null && son.getError() == 0) {
            tv_yue.setText(rent.msg);
        }
    }

    private void getMyMoneyLog() {
        // A fresh API object, formatter and update source are installed on every call, so a
        // repeated call replaces the earlier setup before reload starts loading again.
        ApiMMyMoneyLog apiMMyMoneyLog = ApisFactory.getApiMMyMoneyLog();
        apiMMyMoneyLog.set();
        mMPageListView.setDataFormat(new DfYue());
        mMPageListView.setApiUpdate(apiMMyMoneyLog);
        mMPageListView.reload();
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("余额");
    }
}
