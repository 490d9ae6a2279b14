/*
 * Start screen activity that shows the act_start layout, keeps its LinearLayout, then runs the
 * loaddata hook, which is empty.
 */
package com.daltetia.fmjs.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.daltetia.fmjs.R;

public class ActStart extends BaseAct {
    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Must come first, since initView looks its view up in this layout.
        setContentView(R.layout.act_start);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }

    public void loaddata() {
    }

}
