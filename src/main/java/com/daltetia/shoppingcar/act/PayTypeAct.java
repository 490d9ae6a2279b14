/*
 * Shows the payment page for a cart order, where the user can combine account balance, a cash
 * coupon and one of three online channels, then submits and completes the payment. On create it
 * reads the amounts from the Intent and chains two requests: first the coupon list, then, on its
 * success, the balance. Each reply changes which rows are visible. Choosing a coupon or toggling
 * the balance recomputes the amount still owed, either locally or through MGetTwoPrice. Pressing
 * pay sends MToPay. Its reply either finishes the order at once when nothing is owed, or hands off
 * by payType to the Alipay SDK, the UnionPay plugin or the WeChat API, whose results come back
 * through handlers or onActivityResult.
 */
package com.daltetia.shoppingcar.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as its own click listener for the pay button and coupon row, as the Handler.Callback behind
 * mHandler1 for the UnionPay step, and as the Runnable started from MToPay for that same step.
 */
public class PayTypeAct extends MActivity implements View.OnClickListener, Handler.Callback, Runnable {
    private ItemCartHeadLayout head;
    private Button btn_pay;
    private RadioGroup mRaidogroup;
    private RadioButton radiobtn_ali, radiobtn_yinlian, radiobtn_weixin;
    private RelativeLayout relayout_offline, relayout_online, relayout_mymoney, relayout_xianjinquan;
    private TextView tv_heji, tv_offlinepay, tv_onlinepay, tv_mymoney, tv_xianjinquan;
    private TextView mTextView_paytype_relayoutonline, mTextView_paytype_relayoutoffline;

    private boolean isOffline;
    /**
     * Intent strings: ids identifies the order for every request, price is the online amount,
     * offlineprice the offline amount and alltoatal the grand total shown; getStringExtra leaves
     * them null when an extra is missing.
     */
    private String ids = "", price = "", offlineprice = "", alltoatal = "";
    /**
     * mymoney holds the balance text from MMyMoney. orderid is set by MToPay and reused as the
     * Alipay out_trade_no, the UnionPay transaction number and the WeChat prepayId.
     */
    private String mymoney, orderid;
    /**
     * Id of the chosen coupon; it is sent as empty text until a coupon is picked through
     * disposeMsg.
     */
    private String str_xjqId = "";
    private String shengPrice = "";
    private CheckBox mcheckbox_mymoney;
    /**
     * 1 while the balance checkbox is checked, else 0. It is sent to MToPay as 1.0 or 0.0, and
     * MGetTwoPrice uses it to decide whether to subtract the balance.
     */
    private int userMoney = 0;
    /**
     * Payment channel: 1, 2 and 3 are set by the radio buttons and image buttons, and 4 is the
     * starting value for none picked, which MToPay answers with a toast.
     */
    private int payType = 4;
    /**
     * Coupon list stored by MMyCashList; MMyMoney reads its size, relying on the chained load that
     * sets it first.
     */
    private MCouponList couponBuilder;
    private LinearLayout llayout_choicetype;
    private LinearLayout mLinearLayout_zhifubao, mLinearLayout_yinlian;
    private ImageButton mImageButton_zhifubao, mImageButton_yinlian;
    private ImageView mImageView_youhuiquan;
    private ImageView mImageView_youhuiquan1;
    private ImageView mImageView_relayout_mymoney;

    /**
     * Created in create and used only by genPayReq, together with req.
     */
    IWXAPI msgApi;
    private PayReq req;

    /**
     * Binds views, reads the amounts from the Intent and sets the first visibility from them, then
     * installs listeners that keep payType, userMoney and the owed amount current. It must run
     * after setContentView, since every lookup uses findViewById.
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("支付");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isOffline = getIntent().getBooleanExtra("isOffline", true);
        ids = getIntent().getStringExtra("ids");
        price = getIntent().getStringExtra("price");
        offlineprice = getIntent().getStringExtra("offline");
        alltoatal = getIntent().getStringExtra("alltotal");

        tv_heji = (TextView) findViewById(R.id.paytype_tvheji);
        tv_offlinepay = (TextView) findViewById(R.id.paytype_tvofflinemoney);
        mTextView_paytype_relayoutonline = (TextView) findViewById(R.id.mTextView_paytype_relayoutonline);
        tv_onlinepay = (TextView) findViewById(R.id.paytype_tvonlinemoney);
        tv_xianjinquan = (TextView) findViewById(R.id.paytype_tvxianjinquan);
        tv_mymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
        mTextView_paytype_relayoutoffline = (TextView) findViewById(R.id.mTextView_paytype_relayoutoffline);
        mRaidogroup = (RadioGroup) findViewById(R.id.paytype_radiogroup);
        radiobtn_ali = (RadioButton) findViewById(R.id.paytype_radiobtnali);
        radiobtn_yinlian = (RadioButton) findViewById(R.id.paytype_radiobtnyinlian);
        radiobtn_weixin = (RadioButton) findViewById(R.id.paytype_radiobtnweixin);
        relayout_offline = (RelativeLayout) findViewById(R.id.paytype_relayoutoffline);
        relayout_online = (RelativeLayout) findViewById(R.id.paytype_relayoutonline);
        relayout_mymoney = (RelativeLayout) findViewById(R.id.paytype_relayoutmoney);
        btn_pay = (Button) findViewById(R.id.paytype_btnpay);
        mcheckbox_mymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
        relayout_xianjinquan = (RelativeLayout) findViewById(R.id.paytype_relayoutxianjinquan);
        llayout_choicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);
        mLinearLayout_zhifubao = (LinearLayout) findViewById(R.id.mLinearLayout_zhifubao);
        mLinearLayout_yinlian = (LinearLayout) findViewById(R.id.mLinearLayout_yinlian);
        mImageButton_zhifubao = (ImageButton) findViewById(R.id.mImageButton_zhifubao);
        mImageButton_yinlian = (ImageButton) findViewById(R.id.mImageButton_yinlian);
        mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
        mImageView_relayout_mymoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
        mImageView_youhuiquan1 = (ImageView) findViewById(R.id.mImageView_youhuiquan1);

        // Double.valueOf throws on a null or non-numeric price; the catch below then leaves the
        // remaining rows at their layout defaults and the offline checks are skipped.
        try {
            // A positive online price shows the online row, channel chooser, balance and coupon
            // rows; zero or less hides them, since nothing is left to pay online.
            if (Double.valueOf(price) > 0) {
                mImageView_relayout_mymoney.setVisibility(View.GONE);
                relayout_online.setVisibility(View.VISIBLE);
                mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                llayout_choicetype.setVisibility(View.VISIBLE);
                relayout_mymoney.setVisibility(View.VISIBLE);
                mImageView_youhuiquan.setVisibility(View.VISIBLE);
                relayout_xianjinquan.setVisibility(View.VISIBLE);
                mImageView_youhuiquan1.setVisibility(View.VISIBLE);
            } else {
                mImageView_relayout_mymoney.setVisibility(View.VISIBLE);
                relayout_online.setVisibility(View.GONE);
                mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                llayout_choicetype.setVisibility(View.GONE);
                mImageView_relayout_mymoney.setVisibility(View.GONE);
                relayout_mymoney.setVisibility(View.GONE);
                mImageView_youhuiquan.setVisibility(View.GONE);
                relayout_xianjinquan.setVisibility(View.GONE);
                mImageView_youhuiquan1.setVisibility(View.VISIBLE);
            }

            if (price.equals("") || Double.valueOf(price) <= 0) {
                relayout_online.setVisibility(View.GONE);
                mTextView_paytype_relayoutonline.setVisibility(View.GONE);
            } else {
                relayout_online.setVisibility(View.VISIBLE);
                mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
            }
            // The offline row is shown only for a non-null offline amount above zero; for example
            // "", "0" or null hides it.
            if (offlineprice != null) {
                if (offlineprice.equals("") || Double.valueOf(offlineprice) <= 0) {
                    relayout_offline.setVisibility(View.GONE);
                    mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
                } else {
                    relayout_offline.setVisibility(View.VISIBLE);
                    mTextView_paytype_relayoutoffline.setVisibility(View.VISIBLE);
                }
            } else {
                relayout_offline.setVisibility(View.GONE);
                mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each channel's radio button is shown only when its matching flag on F is true.
        if (F.alipay)
            radiobtn_ali.setVisibility(View.VISIBLE);
        else
            radiobtn_ali.setVisibility(View.GONE);
        if (F.yinlianpay)
            radiobtn_yinlian.setVisibility(View.VISIBLE);
        else
            radiobtn_yinlian.setVisibility(View.GONE);
        if (F.weixinpay)
            radiobtn_weixin.setVisibility(View.VISIBLE);
        else
            radiobtn_weixin.setVisibility(View.GONE);

        tv_heji.setText("￥" + alltoatal);
        // Skipped for an empty price, which leaves the online amount at its layout text.
        if (!TextUtils.isEmpty(price))
            tv_onlinepay.setText("￥" + F.go2Wei(Double.valueOf(price)));
        tv_offlinepay.setText(offlineprice);
        btn_pay.setOnClickListener(this);
        relayout_xianjinquan.setOnClickListener(this);
        mRaidogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to payType; any other id leaves payType unchanged.
                if (checkedId == R.id.paytype_radiobtnali)
                    payType = 1;
                else if (checkedId == R.id.paytype_radiobtnyinlian)
                    payType = 2;
                else if (checkedId == R.id.paytype_radiobtnweixin)
                    payType = 3;
            }
        });
        // The two image buttons set payType like the radio buttons and swap drawables so only the
        // tapped one shows cart_bt_xuanzhong_h.
        mImageButton_zhifubao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                payType = 1;
                mImageButton_zhifubao.setImageResource(R.drawable.cart_bt_xuanzhong_h);
                mImageButton_yinlian.setImageResource(R.drawable.cart_bt_xuanzhong_n);

            }
        });
        mImageButton_yinlian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                payType = 2;
                mImageButton_zhifubao.setImageResource(R.drawable.cart_bt_xuanzhong_n);
                mImageButton_yinlian.setImageResource(R.drawable.cart_bt_xuanzhong_h);
            }
        });
        // Recomputes what is still owed online whenever the balance checkbox changes, using the
        // current coupon value in youhuiquan_money.
        mcheckbox_mymoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    try {
                        userMoney = 1;
                        // Balance plus coupon covering the price hides the chooser. Example:
                        // balance 30, coupon 10 and price 50 give -10, so the else branch shows 50
                        // - 30 - 10 = 20.
                        if (Double.valueOf(mymoney) + Double.valueOf(youhuiquan_money) - Double.valueOf(price) >= 0) {
                            tv_onlinepay.setText("0");
                            relayout_online.setVisibility(View.GONE);
                            llayout_choicetype.setVisibility(View.GONE);
                            mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                        } else {
                            double i = Double.valueOf(price) - Double.valueOf(mymoney)
                                    - Double.valueOf(youhuiquan_money);
                            tv_onlinepay.setText("￥" + F.go2Wei(Double.valueOf(i)));
                            llayout_choicetype.setVisibility(View.VISIBLE);
                            relayout_online.setVisibility(View.VISIBLE);
                            mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without the balance only the coupon counts: coupon 10 and price 50 leave 40
                    // to pay online, while coupon 60 hides the chooser.
                    userMoney = 0;
                    if (Double.valueOf(youhuiquan_money) - Double.valueOf(price) >= 0) {
                        relayout_online.setVisibility(View.GONE);
                        llayout_choicetype.setVisibility(View.GONE);
                        mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                    } else {
                        tv_onlinepay
                                .setText("￥"
                                        + F.go2Wei(Double.valueOf(Double.valueOf(price)
                                        - Double.valueOf(youhuiquan_money))));
                        llayout_choicetype.setVisibility(View.VISIBLE);
                        relayout_online.setVisibility(View.VISIBLE);
                        mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    @Override
    protected void create(Bundle arg0) {

        setId("PayTypeAct");
        LoadingShow = true;
        setContentView(R.layout.act_paytype);
        initView();
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        mHandler1 = new Handler(this);
        apitopay = ApisFactory.getApiMToPay();
        apifinish = ApisFactory.getApiMFinishPay();
        apimymoney = ApisFactory.getApiMMyMoney();
        apicash = ApisFactory.getApiMMyCashList();
        // The string given to each load matches the public method of this class that takes its Son
        // reply, here MMyCashList; page 1 is requested with paging on.
        apicash.load(getActivity(), this, "MMyCashList", 1.0).setPage(1l).setHaspage(true);
    }

    private ApiMMyCashList apicash;
    /**
     * Coupon value as text. It stays "0" until one is chosen, so the checkbox arithmetic can parse
     * it before any coupon exists.
     */
    private String youhuiquan_money = "0";

    /**
     * Acts only on a successful reply. It stores the list for MMyMoney and, when price is
     * positive, shows the coupon row only if at least one coupon exists; then it requests the
     * balance, so a failed reply means the balance is never loaded.
     */
    public void MMyCashList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MCouponList builder = (MCouponList) son.getBuild();
            couponBuilder = builder;
            if (Double.valueOf(price) > 0) {
                if (builder.list.size() == 0) {
                    relayout_xianjinquan.setVisibility(View.GONE);
                    mImageView_youhuiquan.setVisibility(View.GONE);
                } else {
                    relayout_xianjinquan.setVisibility(View.VISIBLE);
                    mImageView_youhuiquan.setVisibility(View.VISIBLE);
                }
            }
            apimymoney.load(getActivity(), this, "MMyMoney");
        }
    }

    private ApiMMyMoney apimymoney;

    /**
     * Stores the balance text and shows it with a 元 suffix. For a positive price the balance row
     * appears only when the balance is above zero, and the online row is hidden when there are no
     * coupons and no positive balance.
     */
    public void MMyMoney(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet bulider = (MRet) son.getBuild();
            mymoney = bulider.msg;
            try {
                if (Double.valueOf(price) > 0) {
                    if (Double.valueOf(mymoney) <= 0) {
                        relayout_mymoney.setVisibility(View.GONE);
                        mImageView_relayout_mymoney.setVisibility(View.GONE);
                    } else {
                        relayout_mymoney.setVisibility(View.VISIBLE);
                        mImageView_relayout_mymoney.setVisibility(View.VISIBLE);
                    }
                    if (couponBuilder.list.size() == 0 && Double.valueOf(mymoney) <= 0) {
                        relayout_online.setVisibility(View.GONE);
                    } else {
                        relayout_online.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_mymoney.setText(bulider.msg + "元");
        }
    }

    /**
     * Passed as the mode argument to UPPayAssistEx.startPayByJAR.
     */
    private final String mMode = "00";
    private ApiMToPay apitopay;
    private ApiMFinishPay apifinish;

    /**
     * Reply to the pay button. A server price of zero or less is finished at once through
     * MFinishPay with the returned ids; otherwise the returned ids and price are kept for the
     * channel step chosen by payType.
     */
    public void MToPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            if (Double.valueOf(builder.price) <= 0) {
                apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
            } else {
                orderid = builder.ids;
                orderprice = builder.price;
                if (payType == 1)
                    pay();
                else if (payType == 2) {
                    // For payType 2 this shows a loading dialog and starts run on a new thread.
                    // run posts orderid to mHandler1, whose handleMessage dismisses the dialog and
                    // starts the UnionPay plugin.
                    mLoadingDialog = ProgressDialog.show(this,
                            "",
                            "正在努力的获取中,请稍候...",
                            true);
                    new Thread(this).start();
                } else if (payType == 3)
                    genPayReq();
                else
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * On success it notifies ConfirmOrderAct with 1001 and OrderListFragment with 100 through
     * Frame.HANDLES, confirms with a toast and closes the page.
     */
    public void MFinishPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
            Frame.HANDLES.sentAll("OrderListFragment", 100, "");
            Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void disposeMsg(int num, Object obj) {
        switch (num) {
            case 10000:
                str_xjqId = ((MCoupon) obj).id;
                tv_xianjinquan.setText(((MCoupon) obj).value + "元");
                youhuiquan_money = ((MCoupon) obj).value;
                ApiMGetTwoPrice apiget = ApisFactory.getApiMGetTwoPrice();
                apiget.load(getActivity(), this, "MGetTwoPrice", ids, str_xjqId);
                break;
        }
    }

    /**
     * Uses the server's recomputed price. Without the balance it shows that price, or hides the
     * chooser when it is zero or less. With the balance it subtracts mymoney first, so price 25
     * and balance 30 give -5, which hides it. The offline amount is updated either way.
     */
    public void MGetTwoPrice(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            if (userMoney == 0) {
                if (Double.valueOf(builder.price) <= 0) {
                    relayout_online.setVisibility(View.GONE);
                    llayout_choicetype.setVisibility(View.GONE);
                    mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                } else {
                    relayout_online.setVisibility(View.VISIBLE);
                    llayout_choicetype.setVisibility(View.VISIBLE);
                    mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                    tv_onlinepay.setText(F.go2Wei(Double.valueOf(builder.price)));
                }
            } else {
                if (Double.valueOf(builder.price) - Double.valueOf(mymoney) <= 0) {
                    relayout_online.setVisibility(View.GONE);
                    llayout_choicetype.setVisibility(View.GONE);
                    mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                } else {
                    relayout_online.setVisibility(View.VISIBLE);
                    llayout_choicetype.setVisibility(View.VISIBLE);
                    mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                    tv_onlinepay.setText(F.go2Wei(Double.valueOf(Double.valueOf(builder.price)
                            - Double.valueOf(mymoney))));
                }
            }
            tv_offlinepay.setText(builder.offline);
        }
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        if (v.getId() == R.id.paytype_btnpay) {
            if (payType == 4) {
                if (llayout_choicetype.getVisibility() == View.VISIBLE) {
                    Toast.makeText(getContext(), "请选择支付方式",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            apitopay.load(getActivity(), this, "MToPay", ids, Double.valueOf(userMoney), str_xjqId,
                    Double.valueOf(payType));
        } else if (v.getId() == R.id.paytype_relayoutxianjinquan) {
            // The coupon row opens MyCashCouponAct; a chosen coupon comes back through disposeMsg
            // 10000.
            it.setClass(this, MyCashCouponAct.class);
            startActivity(it);
        }
    }

    /**
     * The what code for the Alipay result that pay's thread posts to mHandler.
     */
    private static final int RQF_PAY = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                String strRet = (String) msg.obj;
                Log.e("info", strRet);
                switch (msg.what) {
                    case RQF_PAY: {
                        closeProgress();
                        BaseHelper.log("info", strRet);
                        try {
                            // Extract the value between "resultStatus={" and "};memo="
                            String tradeStatus = "resultStatus={";
                            // Example: for "resultStatus={9000};memo=..." the start is 0 + 14 = 14
                            // and the end is 18, giving "9000". If either marker is missing,
                            // substring throws and the catch shows the raw result in a dialog.
                            int imemoStart = strRet.indexOf("resultStatus=");
                            imemoStart += tradeStatus.length();
                            int imemoEnd = strRet.indexOf("};memo=");
                            tradeStatus = strRet.substring(imemoStart, imemoEnd);
                            // Only "9000" counts as success: it closes the page and sends 1001 to
                            // ConfirmOrderAct, while anything else shows a failure toast.
                            if (tradeStatus.equals("9000")) {
                                Toast.makeText(PayTypeAct.this, "支付成功", Toast.LENGTH_SHORT).show();
                                finish();
                                Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
                            } else {
                                Toast.makeText(PayTypeAct.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseHelper.showDialog(PayTypeAct.this, "提示", strRet, R.drawable.infoicon);
                        }
                    }
                    break;
                }

                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Builds the unsigned Alipay order string as key="value" pairs joined by &. It uses the
     * orderid and orderprice stored by MToPay, so it must run after that reply.
     */
    String getNewOrderInfo() {

        Frame.CONTEXT.getPackageName();
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append("partner=\"").append(F.partnerId).append("\"");

        orderInfo.append("&out_trade_no=\"").append(orderid).append("\"");

        orderInfo.append("&subject=\"").append("来" + getResources().getString(R.string.app_name) + "的商品").append("\"");

        orderInfo.append("&body=\"").append("看不见的body").append("\"");

        // Appends the parsed double, so a price of "12" is written as 12.0.
        orderInfo.append("&total_fee=\"").append(Double.valueOf(orderprice)).append("\"");


        // The URL is encoded before it goes inside the quotes.
        orderInfo.append("&notify_url=\"").append(URLEncoder.encode(F.notifyUrl)).append("\"");


        orderInfo.append("&service=\"").append("mobile.securitypay.pay").append("\"");
        orderInfo.append("&_input_charset=\"").append("UTF-8").append("\"");
        orderInfo.append("&return_url=\"").append(URLEncoder.encode("http://m.alipay.com")).append("\"");
        orderInfo.append("&payment_type=\"").append("1").append("\"");
        orderInfo.append("&seller_id=\"").append(F.sellerId).append("\"");
        orderInfo.append("&it_b_pay=\"").append("1m").append("\"");

        return orderInfo.toString();
    }

    /**
     * Signs the exact string from getNewOrderInfo with Rsa.sign and F.rsaPrivate, then appends the
     * URL-encoded signature and sign_type. Signing happens before that append, so the signature
     * covers only the order fields.
     */
    private void pay() {
        try {
            Log.i("ExternalPartner", "onItemClick");

            String info = getNewOrderInfo();

            info = new StringBuilder(info).append("&sign=\"").append(URLEncoder.encode(Rsa.sign(info, F.rsaPrivate), "utf8")).append("\"&").append(getSignType()).toString();

            Log.i("ExternalPartner", "start pay");

            Log.i("info", "info = " + info);
            final String orderInfo = info;

            // PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and
            // hands the result string to mHandler as RQF_PAY.
            Thread payThread = new Thread() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayTypeAct.this);

                    String result = alipay.pay(orderInfo);
                    Log.i("info", "result = " + result);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            payThread.start();

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(PayTypeAct.this, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
        }
    }

    ProgressDialog mProgress = null;

    /**
     * Dismisses and clears mProgress only when it is set; an error from dismiss is printed and
     * ignored.
     */
    void closeProgress() {
        try {
            if (null != mProgress) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int startpay(final Activity contex, final String content, int index) {
        return 0;
    }

    /**
     * Appended after the sign field in pay.
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }


    /**
     * Amount from the MToPay reply, written into total_fee.
     */
    private String orderprice = "";

    /**
     * Cancel listener that forwards a dialog's cancel to the given activity as a Back key press
     * with a null event.
     */
    public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
        Activity mcontext;

        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }

    private ProgressDialog mLoadingDialog = null;
    private Handler mHandler1 = null;

    @Override
    public boolean handleMessage(Message msg) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            String tn = (String) msg.obj;

            Class<?> c = PayActivity.class;
            UPPayAssistEx.startPayByJAR(this,
                    c, null, null, tn,mMode);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) {
            return;
        }
        String msg = "";
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        // Only a success result closes the page and sends 1001 to ConfirmOrderAct, once the
        // dialog's button is pressed.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (str.equalsIgnoreCase("success")) {
                    finish();
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
                }
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    @Override
    public void run() {
        String tn = orderid;
        Message msg = mHandler1.obtainMessage();
        msg.obj = tn;
        mHandler1.sendMessage(msg);
    }

    /**
     * Fills the WeChat PayReq with orderid as prepayId, a fresh nonce and a seconds timestamp,
     * signs the six fields, registers the app id and sends the request through msgApi.
     */
    private void genPayReq() {

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_MCH_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // genAppSign keeps list order and does not sort, so these are added in ascending key
        // order, appid through timestamp, and that is the order signed.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Log.e("signParams", signParams.toString());
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }


    /**
     * Returns the MD5.getMessageDigest result for the decimal text of a random int from 0 to 9999.
     */
    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Whole seconds since the epoch; for example 5999 ms becomes 5.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Joins each pair as name=value&, then adds key= and the key text, for example
     * appid=A&noncestr=N&...&timestamp=T&key=K, and upper-cases the digest of those bytes.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }


}
