/*
 * Acts as a menu of three rows, each opening another page hosted in TitleAct; nothing is loaded
 * here. The fragment is the click listener for all three rows, and onClick picks the target page
 * by view id. setActionBar adds a Headlayout titled 推广中心 with a back button.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FrgTuiguang extends BaseFrg {

    public RelativeLayout clkrel_shouyi;
    public RelativeLayout clkrel_zhuanyuan;
    public RelativeLayout clkrel_tuiguangshang;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguang);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_shouyi = (RelativeLayout) findViewById(R.id.clkrel_shouyi);
        clkrel_zhuanyuan = (RelativeLayout) findViewById(R.id.clkrel_zhuanyuan);
        clkrel_tuiguangshang = (RelativeLayout) findViewById(R.id.clkrel_tuiguangshang);
        // Because the fragment itself is the listener, every row's click lands in the onClick
        // below.
        clkrel_shouyi.setOnClickListener(this);
        clkrel_zhuanyuan.setOnClickListener(this);
        clkrel_tuiguangshang.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Each branch passes a different fragment class with TitleAct as its host. A click from
        // any view whose id is not listed does nothing.
        if (v.getId() == R.id.clkrel_shouyi) {
            Helper.startActivity(getContext(), FrgTuiguangshouyi.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_zhuanyuan) {
            Helper.startActivity(getContext(), FrgTgzy.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_tuiguangshang) {
            Helper.startActivity(getContext(), FrgWodeTuiguangshang.class, TitleAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The header is built in code and added to the framework action bar, then given back
        // handling and the page title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back);
        mHeadlayout.setTitle("推广中心");
    }

}
