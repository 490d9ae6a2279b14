/*
 * Lists the goods codes that the server returns for the id passed in the "ids" extra. create calls
 * initView before loading because initView finds the list view and creates the request object, and
 * MGetGoodsCodeList receives the response.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CouponCodeListAda;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class CouponCodeList extends MActivity {
    private ItemCartHeadLayout head;
    private ListView mlistv;
    private String mid;

    private ApiMGetGoodsCodeList apicode;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("CouponCodeList");
        setContentView(R.layout.act_couponcode);
        mid = getIntent().getStringExtra("ids");
        initView();
        apicode.load(getActivity(), this, "MGetGoodsCodeList", mid);
    }

    public void MGetGoodsCodeList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            final MGoodsCodeList builder = (MGoodsCodeList) son.getBuild();
            // An empty or failed result sets no adapter, so the list stays blank.
            if (builder.list.size() > 0) {
                final CouponCodeListAda ada = new CouponCodeListAda(getActivity(), builder.list);
                mlistv.setAdapter(ada);
            }

        }
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("兑换码");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mlistv = (ListView) findViewById(R.id.couponcode_listv);
        apicode = ApisFactory.getApiMGetGoodsCodeList();
    }
}
