/*
 * Shows one MCreditGoods entry and drives its exchange. set fills the row and decides whether
 * btn_state is enabled. A click on that button either calls F.showToast2Login or requests the
 * user's address list. MMyAddressList then either opens DeliveryAddressAct or shows a dialog with
 * the default address, and confirming that dialog sends the exchange request with the stored
 * item's id. MCreditExchange answers that request by calling Frame.HANDLES.sentAll, and set must
 * have run before any click because the request reads item.id.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

public class Zhongjiang extends BaseItem {

    public Button btn_state;
    public MImageView iv_img;
    public TextView tv_price;
    public TextView tv_jifen;
    public TextView tv_title;
    public TextView tv_time;
    /**
     * The last entry passed to set, read at click time by the dialog's confirm button.
     */
    public MCreditGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zhongjiang,
                null);
        Zhongjiang h = new Zhongjiang(convertView);
        convertView.setTag(h);
        return convertView;
    }

    public Zhongjiang(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        btn_state = (Button) contentview.findViewById(R.id.btn_state);
        // The holder itself receives the button's clicks through onClick below.
        btn_state.setOnClickListener(this);
    }

    public void set(MCreditGoods item) {
        this.item = item;
        iv_img.setObj(item.img);
        tv_title.setText(item.title);
        tv_price.setText("￥" + item.price);
        tv_jifen.setText("(花费是" + item.credit + "个积分)");
        // Only isOver 0 with state 0 leaves the button enabled. States 1 and 2 disable it with
        // different backgrounds, and isOver 1 disables it too. Any other value of either field
        // leaves the button and tv_time as an earlier item set them.
        switch (item.isOver) {
            case 0:
                switch (item.state) {
                    case 0:
                        //可兑换
                        tv_time.setText("截至日期：" + item.endTime);
                        btn_state.setBackgroundResource(R.drawable.bt_duihuan_n);
                        btn_state.setEnabled(true);
                        break;
                    case 1:
                        tv_time.setText("兑换日期：" + item.endTime);
                        btn_state.setBackgroundResource(R.drawable.bt_duihuan_h);
                        btn_state.setEnabled(false);
                        break;
                    case 2:
                        tv_time.setText("兑换日期：" + item.endTime);
                        btn_state.setBackgroundResource(R.drawable.bt_duihuan_d);
                        btn_state.setEnabled(false);
                        break;
                }
                break;
            case 1:
                //过期
                tv_time.setText("过期日期：" + item.endTime);
                btn_state.setBackgroundResource(R.drawable.bt_guoqi_d);
                btn_state.setEnabled(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // When F.UserId equals "", it calls F.showToast2Login and sends no request. The string
        // "MMyAddressList" matches the name of the handler method below.
        if (v.getId() == R.id.btn_state) {
            if (F.UserId.equals("")) {
                F.showToast2Login(context);
            } else {
                ApisFactory.getApiMMyAddressList().load(context, this, "MMyAddressList");
            }
        }
    }

    /**
     * An empty address list, or one where no entry has isDefault equal to 1, opens
     * DeliveryAddressAct instead of the dialog.
     */
    public void MMyAddressList(Son son) {
        MUserAddressList mMUserAddressList = (MUserAddressList) son.getBuild();
        if (mMUserAddressList.address.size() == 0) {
            context.startActivity(new Intent(context, DeliveryAddressAct.class));

        } else {

            MUserAddress mMUserAddress = null;
            int type = 0;
            // Stops at the first entry with isDefault equal to 1, so with several such entries
            // only the first is shown; type records whether one was found.
            for (int i = 0; i < mMUserAddressList.address.size(); i++) {
                if (mMUserAddressList.address.get(i).isDefault == 1) {
                    mMUserAddress = mMUserAddressList.address.get(i);
                    type = 1;
                    break;
                }
            }

            switch (type) {
                case 0:
                    context.startActivity(new Intent(context, DeliveryAddressAct.class));
                    break;
                case 1:
                    String name = mMUserAddress.name;
                    String phone = mMUserAddress.phone;
                    String address = mMUserAddress.address;
                    final Dialog mdialog = new Dialog(context,
                            R.style.MyDialog);
                    mdialog.setContentView(R.layout.dialog_choose_address);
                    // Touches outside do not close the dialog, so only its two buttons or the back
                    // key end it.
                    mdialog.setCanceledOnTouchOutside(false);

                    TextView tv_name = (TextView) mdialog
                            .findViewById(R.id.tv_name);
                    TextView tv_phone = (TextView) mdialog
                            .findViewById(R.id.tv_phone);
                    TextView tv_address = (TextView) mdialog
                            .findViewById(R.id.tv_address);

                    tv_address.setText(address);
                    tv_name.setText(name);
                    tv_phone.setText(phone);

                    TextView tv_queding = (TextView) mdialog
                            .findViewById(R.id.tv_queding);
                    TextView tv_cancel = (TextView) mdialog
                            .findViewById(R.id.tv_cancel);

                    // Confirm claims the prize with the default address's name, phone and address.
                    tv_queding.setOnClickListener(new OnClickListener() {
                        
                        // item is read when the button is clicked, so a set call on this holder
                        // while the dialog is open changes which entry is exchanged.
                        @Override
                        public void onClick(View arg0) {
                            ApisFactory.getApiMCreditExchange().load(context, Zhongjiang.this,
                                    "MCreditExchange", item.id, name, phone, address);
                            mdialog.dismiss();
                        }
                    });

                    // Cancel sends nothing; it opens DeliveryAddressAct and then closes the
                    // dialog.
                    tv_cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            context.startActivity(new Intent(context, DeliveryAddressAct.class));
                            mdialog.dismiss();
                        }
                    });

                    mdialog.show();
                    break;
            }

        }
    }

    /**
     * Handler for the request named "MCreditExchange". The response is not read; the method passes
     * "FrgZhongjiang", 1 and an empty string to Frame.HANDLES.sentAll.
     */
    public void MCreditExchange(Son son) {
        Frame.HANDLES.sentAll("FrgZhongjiang", 1, "");
    }
}
