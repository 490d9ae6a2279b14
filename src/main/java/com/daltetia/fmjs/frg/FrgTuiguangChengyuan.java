/*
 * Shows the frg_tuiguang_chengyuan layout, then calls initView and loaddata in the same order the
 * other fragments use.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;

import com.daltetia.fmjs.R;

//推广成员
public class FrgTuiguangChengyuan extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguang_chengyuan);
        initView();
        loaddata();
    }

    private void initView() {

    }

    public void loaddata() {

    }
}
