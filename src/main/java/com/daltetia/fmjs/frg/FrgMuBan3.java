/*
 * Hides the host bar and fills a two-page pager, with FrgFxMuBan3 first and FrgFxMuBan3List
 * second.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.fmjs.R;

/**
 * Template-3 channel: a pager of the channel page and its recommended goods below it, as
 * FrgShouye pages the home modules and goods.
 */
public class FrgMuBan3 extends BaseFrg {

    public MVViewPager viewPage;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_muban3);
        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        // The adapter uses the activity's support fragment manager, not a child manager of this
        // fragment.
        viewPage.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // A new fragment is made each time the adapter asks for one, and a state pager may
                // drop a page far from view and ask for it again later; since getCount is 2, the
                // only positions are 0 and 1.
                return position == 0 ? new FrgFxMuBan3() : new FrgFxMuBan3List();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
