/*
 * Shows the user's cash coupons in a pull-to-refresh paged list. create calls initView first
 * because initView sets mListv. It then primes the cash-list API with the callback name
 * "MMyCashList" and the argument 1.0d and binds it to the list with MyCashCouponFormat. The final
 * pullLoad performs the first fetch.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.MyCashCouponFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class MyCashCouponAct extends MActivity {

    private MPageListView mListv;
    private ApiMMyCashList apicash;
    private ItemCartHeadLayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_mycashcoupon);
        this.initView();
        apicash = ApisFactory.getApiMMyCashList();
        apicash.get(getActivity(), this, "MMyCashList", 1.0d);
        mListv.setDataFormat(new MyCashCouponFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apicash);
        mListv.pullLoad();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        this.head.setTitle("我的现金券");

        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyCashCouponAct.this.finish();
            }
        });

        // mListv must be set here, because create configures it right after initView returns.
        mListv = (MPageListView) findViewById(R.id.mycashcoupon_listview);

    }

}
