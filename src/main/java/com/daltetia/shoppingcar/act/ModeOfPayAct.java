/*
 * Lets the user pick either a payment type or a delivery method from lists held in F, depending on
 * the "status" extra. "paytype" builds one PayTypeCard per entry of F.listPaytype and pre-checks
 * the one equal to the "type" extra. "express" builds one ExpressCard per entry of F.listExpress.
 * A tap arrives through disposeMsg as message 100 or 200. The cards are re-checked, the chosen
 * card's label is sent to "ConfirmOrderAct" under the same message number, and the activity
 * closes. Any other status leaves the list without an adapter.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

public class ModeOfPayAct extends MActivity {
    private ListView mlistv;
    private List<Card<?>> listcard;
    /**
     * This is the payment type the caller had selected; it is 0 when the extra is missing.
     */
    private int paytype;
    private String status;
    private ItemCartHeadLayout head;

    @Override
    protected void create(Bundle savedInstanceState) {

        setId("ModeOfPayAct");
        setContentView(R.layout.act_modepay);
        this.initView();

    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);

        head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModeOfPayAct.this.finish();
            }
        });
        paytype = getIntent().getIntExtra("type", 0);
        status = getIntent().getStringExtra("status");
        mlistv = (ListView) findViewById(R.id.modepay_listv);
        // status is null-checked first because getStringExtra returns null when the extra is
        // absent.
        if (status != null && status.equals("paytype")) {
            head.setTitle("选择支付方式");

            listcard = new ArrayList<Card<?>>();
            for (int j = 0; j < F.listPaytype.size(); j++) {
                PayTypeCard m = new PayTypeCard(F.listPaytype
                        .get(j));
                listcard.add(m);
                // A type of 1 gets the first label and any other value gets the second. The card's
                // position is set to the type value itself, not the list index.
                if (F.listPaytype.get(j) == 1) {
                    m.setStr_paytype("在线支付");
                } else {
                    m.setStr_paytype("货到付款");
                }
                m.setPos(F.listPaytype.get(j));
                // With paytype 2 and F.listPaytype holding 1 and 2, only the second card starts
                // checked. If the list held duplicates, each matching card would be checked.
                if (paytype == F.listPaytype.get(j)) {
                    m.setIscheck(true);
                }
            }
            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
        } else if (status != null && status.equals("express")) {
            head.setTitle("选择配送方式");
            listcard = new ArrayList<Card<?>>();
            for (MExpress info : F.listExpress) {
                ExpressCard m = new ExpressCard(info);
                listcard.add(m);
                // The label is the name followed by the price in parentheses after a yuan sign.
                // This exact string is what message 200 later forwards.
                m.setStr_express(info.name + "(" + "￥" + info.price + ")");
            }
            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
        }
    }

    /**
     * Unchecks every card whose express id differs from the chosen card's id and checks the rest,
     * then redraws the list.
     */
    public void setExpressCheck(ExpressCard expressCard) {
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getCount(); i++) {
            if (((MExpress) expressCard.getData()).id != (((MExpress) ((ExpressCard) ((CardAdapter) mlistv
                    .getAdapter()).getList().get(i)).getData()).id))
                ((ExpressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i))
                        .setIschecked(false);
            else
                ((ExpressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i))
                        .setIschecked(true);
        }
        ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();

    }

    /**
     * Matches on getPos, which holds the payment type value. Picking type 2 checks exactly the
     * cards whose type is 2 and unchecks all others.
     */
    public void setCheck(PayTypeCard xmlfile) {
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getCount(); i++) {
            if (xmlfile.getPos() != (((PayTypeCard) ((CardAdapter) mlistv.getAdapter())
                    .getList().get(i)).getPos()))
                ((PayTypeCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i))
                        .setIscheck(false);
            else
                ((PayTypeCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i))
                        .setIscheck(true);
        }
        ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void disposeMsg(int id, Object msg) {
        switch (id) {
            case 100:
                setCheck((PayTypeCard) msg);
                // Only the label text is forwarded, not the card.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 100, ((PayTypeCard) msg).getStr_paytype());
                finish();
                break;
            case 200:// 配送方式
                setExpressCheck((ExpressCard) msg);
                Frame.HANDLES.sentAll("ConfirmOrderAct", 200, ((ExpressCard) msg).getStr_express());
                finish();
                break;

            default:
                break;
        }
    }

}
