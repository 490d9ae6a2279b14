/*
 * Shows the user's addresses in a pull-to-refresh paged list fed by the address-list API, and lets
 * one card be marked as chosen. create calls initView first because initView assigns mListv, which
 * the list setup after it needs. A pick arrives through disposeMsg as message 100 carrying a
 * DeliveryAddressCard: the cards are re-flagged, the chosen card is forwarded to "ConfirmOrderAct"
 * with message 1000, and the activity closes. Message 101 reloads the list, and onDestroy notifies
 * "ConfirmOrderAct" with message 3001 on every teardown.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.dataformat.DeliveryAddressDataFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class DeliveryAddressAct extends MActivity {

    private MPageListView mListv;
    private ApiMMyAddressList apiaddresslist;
    private Button mButton_add;
    private ItemCartHeadLayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("DeliveryAddressAct");
        setContentView(R.layout.act_deliveryaddress);
        this.initView();
        apiaddresslist = ApisFactory.getApiMMyAddressList();
        // The API gets the callback name "MMyAddressList" and is then bound to the list, so the
        // pullLoad at the end performs the first fetch through it, and the data format turns each
        // result into cards.
        apiaddresslist.get(getActivity(), this, "MMyAddressList");
        mListv.setDataFormat(new DeliveryAddressDataFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiaddresslist);
        mListv.pullLoad();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        mButton_add = (Button) findViewById(R.id.mButton_add);
        this.head.setTitle("收货地址");
        this.head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DeliveryAddressAct.this.finish();
            }
        });
        mButton_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(getContext(), AddAddressAct.class);
                startActivity(it);
            }
        });
        // mListv is assigned last here, and create only touches it after initView returns.
        mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Walks every card in the adapter and sets its default flag to 1 when its address id equals
     * the given card's id, else 0. With ids A, B and C and B picked, the flags become 0, 1, 0. The
     * list then redraws. The ids are compared with equals on the given card's id, so a null id
     * there would throw.
     */
    public void setAddressCheck(DeliveryAddressCard xmlfile) {
        for (int i = 0; i < ((CardAdapter) mListv.getListAdapter()).getCount(); i++) {
            if (((MUserAddress) xmlfile.getData()).id.equals(((MUserAddress) ((DeliveryAddressCard) ((CardAdapter) mListv
                    .getListAdapter()).getList().get(i)).getData()).id))
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(1);
            else
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(0);
        }
        ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs whether or not an address was picked, so "ConfirmOrderAct" hears about every
        // exit from this screen.
        Frame.HANDLES.sentAll("ConfirmOrderAct", 3001, "");
    }

    @Override
    public void disposeMsg(int id, Object msg) {
        switch (id) {
            case 100:
                // The flags are updated before the card is forwarded and the activity finishes.
                setAddressCheck((DeliveryAddressCard) msg);
                Frame.HANDLES.sentAll("ConfirmOrderAct", 1000, msg);
                finish();
                break;
            case 101:
                mListv.pullLoad();
                break;
            default:
                break;
        }

    }

}
