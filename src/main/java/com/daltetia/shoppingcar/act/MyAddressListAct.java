/*
 * Fragment for managing saved addresses. It uses the same address-list API and layout as the
 * delivery picker, but formats the items with MyAddressListDataFormat. The back button finishes
 * the hosting activity, and the add button opens AddAddressAct. Messages 100 and 101, as well as
 * onRestart, all reload the list.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.MyAddressListDataFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class MyAddressListAct extends MFragment {
    private MPageListView mListv;
    private ApiMMyAddressList apiaddresslist;
    private ItemCartHeadLayout head;

    @Override
    protected void create(Bundle savedInstanceState) {

        setId("MyAddressListAct");
        setContentView(R.layout.act_deliveryaddress);
        this.initView();
        apiaddresslist = ApisFactory.getApiMMyAddressList();
        // The callback name is registered before the API is bound to the list, so the pullLoad
        // below performs the first fetch.
        apiaddresslist.get(getActivity(), this, "MMyAddressList");
        mListv.setDataFormat(new MyAddressListDataFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiaddresslist);
        mListv.pullLoad();

    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        this.head.setTitle("地址管理");

        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This class is a fragment, so the hosting activity is what gets finished.
                getActivity().finish();
            }
        });
        findViewById(R.id.mButton_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(getContext(), AddAddressAct.class);
                startActivity(it);
            }
        });
        mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);


    }

    protected void onRestart() {
        super.onResume();
        // Reloads the list through the API it was bound to in create.
        mListv.pullLoad();
    }

    @Override
    public void disposeMsg(int id, Object msg) {
        // Both message ids trigger the same reload.
        if (id == 100) {
            mListv.pullLoad();
        } else if (id == 101) {
            mListv.pullLoad();
        }
    }

}
