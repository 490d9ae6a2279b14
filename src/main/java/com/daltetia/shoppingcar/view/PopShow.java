/*
 * Content holder for a choice dialog listing either payment types or delivery options. set stores
 * the dialog and a mode string, "paytype" or "express", and builds one card per entry of
 * F.listPaytype or F.listExpress. A tapped row is routed by mode to setCheck or setExpressCheck.
 * Each of these sends the choice to "ConfirmOrderAct" through Frame.HANDLES.sentAll, marks only
 * the matching cards checked, refreshes the list and closes the dialog. set must run before any
 * tap, since mDialog, status, listcard and the adapter come from it.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;

import java.util.ArrayList;
import java.util.List;

public class PopShow {

    public TextView mTextView_title;
    public ListView mListView;
    public ImageView mImageView_del;
    private View contentview;
    public Dialog mDialog;
    private Context context;
    private List<Card<?>> listcard;
    /**
     * Mode chosen in set; a null or other value makes row taps do nothing.
     */
    private String status;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_peisong_shijian_diaolog, null);
        convertView.setTag(new PopShow(convertView));
        return convertView;
    }

    public PopShow(View view) {
        contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mListView = (ListView) contentview.findViewById(R.id.mListView);
        mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
        mImageView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mDialog is assigned only in set, so this close button needs set to have run.
                mDialog.dismiss();

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (status != null
                        && status.equals("paytype")) {
                    // listcard and the adapter hold the same cards in the same order, so position
                    // indexes both.
                    setCheck((PayTypeCard) listcard.get(position));

                } else if (status != null
                        && status.equals("express")) {
                    setExpressCheck((ExpressCard) listcard.get(position));
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 201, ((MExpress) ((ExpressCard) listcard.get(position)).getData()).price + "," + ((MExpress) ((ExpressCard) listcard.get(position)).getData()).id);

                }
            }
        });
    }

    /**
     * mTextView_yunfei is accepted but not read here.
     */
    public void set(int paytype, String poststatus, Dialog mDialog, TextView mTextView_yunfei) {
        this.mDialog = mDialog;
        this.status = poststatus;
        if (poststatus != null
                && poststatus.equals("paytype")) {
            mTextView_title.setText("选择支付方式");
            listcard = new ArrayList<Card<?>>();
            for (int j = 0; j < F.listPaytype
                    .size(); j++) {
                PayTypeCard card = new PayTypeCard(
                        F.listPaytype
                                .get(j));
                listcard.add(card);
                // Value 1 gets the online-payment label, and any other value the cash-on-delivery
                // label.
                if (F.listPaytype
                        .get(j) == 1) {
                    card.setStr_paytype("在线支付");
                } else {
                    card.setStr_paytype("货到付款");
                }
                card.setPos(F.listPaytype
                        .get(j));
                // Pre-checks each card whose value equals the current paytype; e.g. list [1, 2]
                // with paytype 2 checks only the second card.
                if (paytype == F.listPaytype
                        .get(j)) {
                    card.setIscheck(true);
                }
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        } else if (poststatus != null
                && poststatus.equals("express")) {
            mTextView_title.setText("选择配送方式");
            listcard = new ArrayList<Card<?>>();
            // Express cards start unchecked; a check appears only after a tap.
            for (MExpress info : F.listExpress) {
                ExpressCard card = new ExpressCard(info);
                listcard.add(card);

                // Label is name followed by the price in brackets after a "￥" sign.
                card.setStr_express(info.name + "(" + "￥" + info.price + ")");
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        }
    }

    public void setExpressCheck(ExpressCard card) {
        // Code 200 carries the tapped card's label before the check marks change.
        Frame.HANDLES.sentAll("ConfirmOrderAct", 200,
                card.getStr_express());
        for (int i = 0; i < ((CardAdapter) mListView
                .getAdapter()).getCount(); i++) {
            // Cards are matched by MExpress id, so two entries sharing an id would both be
            // checked.
            if (((MExpress) card.getData()).id != ((MExpress) ((ExpressCard) ((CardAdapter) mListView
                    .getAdapter()).getList().get(i)).getData()).id) {
                ((ExpressCard) ((CardAdapter) mListView
                        .getAdapter()).getList().get(i))
                        .setIschecked(false);
            } else {
                ((ExpressCard) ((CardAdapter) mListView
                        .getAdapter()).getList().get(i))
                        .setIschecked(true);
            }
        }
        ((CardAdapter) mListView.getAdapter())
                .notifyDataSetChanged();
        // Runs after the refresh, so the checks are already set if the dialog is shown again with
        // this same adapter.
        mDialog.dismiss();
    }

    public void setCheck(PayTypeCard card) {
        // Code 100 carries the payment label; matching below is by the card's pos, which set
        // filled with the payment value.
        Frame.HANDLES.sentAll("ConfirmOrderAct", 100, card.getStr_paytype());
        for (int i = 0; i < ((CardAdapter) mListView
                .getAdapter()).getCount(); i++) {
            // The adapter must be the CardAdapter installed by set, or these casts throw.
            if (card.getPos() != ((PayTypeCard) ((CardAdapter) mListView
                    .getAdapter()).getList().get(i)).getPos()) {
                ((PayTypeCard) ((CardAdapter) mListView
                        .getAdapter()).getList().get(i))
                        .setIscheck(false);
            } else {
                ((PayTypeCard) ((CardAdapter) mListView
                        .getAdapter()).getList().get(i))
                        .setIscheck(true);
            }
        }
        ((CardAdapter) mListView.getAdapter())
                .notifyDataSetChanged();
        mDialog.dismiss();
    }
}
