/*
 * Shows a credit-goods item taken from the intent extra "model" and lets the user exchange it. The
 * exchange button sends a signed-out user to login; otherwise it requests the address list.
 * MMyAddressList then either opens the address screen or shows a dialog with the default address.
 * Confirming the dialog calls the exchange API, and its callback reloads user info. UserInfo
 * stores the result in F.mUser and sends action 8 to handlers named FrgWode.
 */
package com.daltetia.fmjs.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

public class FrgFxDuihuanDetail extends BaseFrg {
    public MCreditGoods mMCreditGoods;
    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_price;
    public TextView clk_mTextView_chou;
    public RelativeLayout clik_mLinearLayout_chakan;
    public TextView tv_kucun;
    public TextView mTextView_jifen;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_duihuan_detail);
        LoadingShow = true;
        // Read before loaddata, which fills every view from this object.
        mMCreditGoods = (MCreditGoods) getActivity().getIntent().getSerializableExtra("model");
        initView();
        loaddata();
    }

    private void initView() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_price = (TextView) findViewById(R.id.mTextView_price);
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
        tv_kucun = (TextView) findViewById(R.id.tv_kucun);
        clik_mLinearLayout_chakan = (RelativeLayout) findViewById(R.id.clik_mLinearLayout_chakan);
        clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);
        // Both click targets are routed to this fragment's onClick.
        clk_mTextView_chou.setOnClickListener(this);
        clik_mLinearLayout_chakan.setOnClickListener(this);
    }

    public void loaddata() {
        mTextView_title.setText(mMCreditGoods.title);
        mTextView_price.setText("市场价：￥  " + mMCreditGoods.price);
        tv_kucun.setText("库存：" + mMCreditGoods.total);
        // Concatenating with an empty string turns the value into text. TextView.setText has an
        // int overload that would read its argument as a resource id.
        mTextView_jifen.setText(mMCreditGoods.credit + "");
        // Tapping the image opens it full size in a PhotoShow dialog, using the same img value.
        mMImageView.setObj(mMCreditGoods.img);
        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoShow ps = new PhotoShow(getContext(), mMCreditGoods.img);
                ps.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {
            // An empty UserId is treated as signed out.
            if (F.UserId.equals("")) {
                F.showToast2Login(getContext());
            } else {
                ApisFactory.getApiMMyAddressList().load(getContext(), this, "MMyAddressList");
            }
        } else if (v.getId() == R.id.clik_mLinearLayout_chakan) {
            // The detail page URL is BaseConfig.getUri() with the item's url appended, and it is
            // opened in a TitleAct titled by the given string.
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class
                    , "url", BaseConfig.getUri() + mMCreditGoods.url, "title", "详情");
        }
    }

    /**
     * Takes the first address with isDefault == 1 and stops there. For example, with three
     * addresses where only the second is default, the loop breaks at index 1 and the dialog shows
     * that address. If no address is default, type stays 0 and the address screen opens, just as
     * it does for an empty list.
     */
    public void MMyAddressList(Son son) {
        MUserAddressList mMUserAddressList = (MUserAddressList) son.getBuild();
        int type = 0;
        // These are final so the confirm listener can capture them.
        final String name, phone, address;
        MUserAddress mMUserAddress = null;
        if (mMUserAddressList.address.size() != 0) {
            for (int i = 0; i < mMUserAddressList.address.size(); i++) {
                int j = mMUserAddressList.address.get(i).isDefault;
                if (j == 1) {
                    mMUserAddress = mMUserAddressList.address.get(i);
                    type = 1;
                    break;
                }
            }
        } else {  //没有收货地址的
            startActivity(new Intent(getActivity(), DeliveryAddressAct.class));
            return;
        }
        switch (type) {
            case 0:
                startActivity(new Intent(getActivity(), DeliveryAddressAct.class));
                break;
            case 1:
                name = mMUserAddress.name;
                phone = mMUserAddress.phone;
                address = mMUserAddress.address;
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_choose_address);
                // Touching outside the dialog closes it without exchanging.
                mdialog.setCanceledOnTouchOutside(true);
                TextView tv_name = (TextView) mdialog.findViewById(R.id.tv_name);
                TextView tv_phone = (TextView) mdialog.findViewById(R.id.tv_phone);
                TextView tv_address = (TextView) mdialog.findViewById(R.id.tv_address);
                tv_address.setText(address);
                tv_name.setText(name);
                tv_phone.setText(phone);
                TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
                TextView tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);
                tv_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the item id with the default address's name, phone and address.
                        // The dialog is dismissed once the request has started.
                        ApisFactory.getApiMCreditExchange().load(getActivity(), FrgFxDuihuanDetail.this, "MCreditExchange", mMCreditGoods.id, name, phone, address);
                        mdialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel opens the delivery address screen rather than only closing the
                        // dialog.
                        getActivity().startActivity(new Intent(getContext(), DeliveryAddressAct.class));
                        mdialog.dismiss();
                    }
                });
                mdialog.show();
                break;
        }
    }

    // 兑换积分商品
    public void MCreditExchange(Son son) {
        F.showToast(getContext(), "兑换成功");
        // The reply is delivered to the UserInfo method below.
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
    }

    // 获取用户信息后的回调
    public void UserInfo(final MUser data, final Son son) {
        // F.mUser is updated, and FrgWode notified, only when data is present and the response has
        // no error.
        if (data != null && son.getError() == 0) {
            F.mUser = data;
            Frame.HANDLES.sentAll("FrgWode", 8, null);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The base setup runs first, then the title on mHeadlayout is replaced.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("积分商品详情");
    }
}
