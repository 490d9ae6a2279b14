/*
 * Binds one shopping-cart item (an MCart) into a row with a checkbox, image, title, prices and a
 * quantity stepper, and sends quantity changes, deletions and checkbox changes to the server and
 * the cart screen. setValues must run before any click handler, because it stores the item and
 * card, works out the purchase limits and creates the delayed request runnable. Plus and minus
 * clicks update the card and the shown number at once, then restart a shared 500 ms timer, so only
 * the last change in a burst is sent. Server replies arrive in the methods named after each
 * request and broadcast a refresh to "ShoppingCarAct": code 1 after edits and check changes, code
 * 2 after deletion.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

public class ItemStoreInfoLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Card that holds this row's quantity, checked state and showType; set by setValues and read
     * by every handler.
     */
    private ItemStoreInfoCard infoCard;
    private CheckBox mCheckbox;
    private MImageView mimg;
    private TextView tv_name, tv_num, mTextView_num, tv_other, tv_xianjia,
            tv_yuanjia, mTextView_guige, mTextView_guige2;
    private Button btn_jia, btn_jian;
    private TextView edt_num;
    /**
     * Sends the pending quantity; rebuilt on each setValues call. It also serves as the token for
     * removeCallbacks, so it must be the same object that was posted.
     */
    private Runnable runnable;
    private LinearLayout mLinearLayout_front, mLinearLayout_below,
            mLinearLayout_del;
    private MCart info;

    private ImageButton mImageButton_del;
    private ApiMEditShopCart apiedtcart;
    private ApiMDelShopCart apidel;
    /**
     * Debounce delay in milliseconds between the last plus or minus click and the edit request.
     */
    private static int time = 500;
    private Dialog mDialog;
    /**
     * Shared by every row on one queue; removeCallbacks only cancels this row's own runnable, so
     * each row debounces on its own.
     */
    static Handler handler = new Handler();

    /**
     * Quantity last written to edt_num; read by the runnable when the timer fires.
     */
    private int goodsNum;
    /**
     * Upper limits checked by addCart; both become Integer.MAX_VALUE when the item reports no
     * limit (max 0, total -1).
     */
    private int goodsMax;
    private int goodsTotal;

    public ItemStoreInfoLayout(Context context) {
        super(context);
        initView();
    }

    public ItemStoreInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public void initView() {
        LayoutInflater mInflater = LayoutInflater.from(this.getContext());
        final View mView = mInflater.inflate(R.layout.item_card_middle, this);
        mCheckbox = (CheckBox) mView
                .findViewById(R.id.itemstoreinfo_checkbox);
        mimg = (MImageView) mView.findViewById(R.id.itemstoreinfo_mimg);
        tv_name = (TextView) mView.findViewById(R.id.itemstoreinfo_tvname);
        tv_num = (TextView) mView.findViewById(R.id.itemstoreinfo_tvnum);
        mTextView_num = (TextView) mView.findViewById(R.id.mTextView_num);
        tv_other = (TextView) mView.findViewById(R.id.itemstoreinfo_tvother);
        tv_xianjia = (TextView) mView.findViewById(R.id.itemstoreinfo_tvxianjia);
        tv_yuanjia = (TextView) mView.findViewById(R.id.itemstoreinfo_tvyuanjia);
        btn_jia = (Button) mView.findViewById(R.id.itemstoreinfo_btnjia);
        btn_jian = (Button) mView.findViewById(R.id.itemstoreinfo_btnjian);
        edt_num = (TextView) mView.findViewById(R.id.itemstoreinfo_edtnum);
        mLinearLayout_front = (LinearLayout) mView
                .findViewById(R.id.mLinearLayout_front);
        mLinearLayout_below = (LinearLayout) mView
                .findViewById(R.id.mLinearLayout_below);
        mLinearLayout_del = (LinearLayout) mView
                .findViewById(R.id.mLinearLayout_del);
        mImageButton_del = (ImageButton) mView.findViewById(R.id.mImageButton_del);
        mTextView_guige = (TextView) mView.findViewById(R.id.mTextView_guige);
        mTextView_guige2 = (TextView) mView.findViewById(R.id.mTextView_guige2);
        apiedtcart = ApisFactory.getApiMEditShopCart();
        apidel = ApisFactory.getApiMDelShopCart();
        // 给原价设置中划线
        tv_yuanjia.getPaint().setAntiAlias(true);// 抗锯齿
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰

        btn_jia.setOnClickListener(this);
        btn_jian.setOnClickListener(this);

        mTextView_guige2.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void setValues(MCart info, ItemStoreInfoCard infocard) {
        this.infoCard = infocard;
        this.info = info;
        // Writes a shared static in F, so it holds the goods id of whichever row was bound last,
        // not necessarily the one clicked.
        F.goodsid = info.goodsId;
        // A null or 0 isExist counts as still on sale; any other value takes the delisted branch,
        // which hides the checkbox and sets no click handlers or runnable.
        if (info.isExist == null || info.isExist == 0) {
            // 商品未下架
            infocard.setIsExist(0);
            mimg.setObj(info.img);
            tv_name.setText(info.title);
            mTextView_num.setText("x" + infocard.getGoodsNum());
            edt_num.setText(infocard.getGoodsNum() + "");
            tv_xianjia.setText("￥" + info.nowPrice);
            tv_yuanjia.setText("￥" + info.oldPrice);
            mTextView_guige.setText(info.info);
            mTextView_guige2.setText(info.info);

            // Example: max 0 means no per-order limit, so goodsMax = Integer.MAX_VALUE; max 3
            // stops addCart at 3.
            if (info.max == 0) {
                goodsMax = Integer.MAX_VALUE;
            } else {
                goodsMax = info.max;
            }

            if (info.total == -1) {
                goodsTotal = Integer.MAX_VALUE;
            } else {
                goodsTotal = info.total;
            }

            // showType 0 shows only the front block, 1 swaps to the below block, and 2 also
            // reveals the delete block; any other value keeps the visibility left by the previous
            // binding.
            if (infocard.showType == 0) {
                mLinearLayout_front.setVisibility(View.VISIBLE);
                mLinearLayout_below.setVisibility(View.GONE);
                mLinearLayout_del.setVisibility(View.GONE);
            } else if (infocard.showType == 1) {
                mLinearLayout_front.setVisibility(View.GONE);
                mLinearLayout_below.setVisibility(View.VISIBLE);
                mLinearLayout_del.setVisibility(View.GONE);
            } else if (infocard.showType == 2) {
                mLinearLayout_front.setVisibility(View.GONE);
                mLinearLayout_below.setVisibility(View.VISIBLE);
                mLinearLayout_del.setVisibility(View.VISIBLE);
            }

            infocard.setStrPrice(info.nowPrice);
            mCheckbox.setVisibility(View.VISIBLE);
            // The listener is detached first so that restoring the saved checked state on a reused
            // row does not fire click and send a refresh broadcast.
            mCheckbox.setOnCheckedChangeListener(null);
            mCheckbox.setChecked(infocard.ischecked);
            mCheckbox.setOnCheckedChangeListener(click);

            runnable = new Runnable() {
                @Override
                public void run() {// 发送请求
                    // Reads the id from infoCard and the quantity from goodsNum at run time, so it
                    // sends whatever the row holds when the timer fires.
                    editShoppingCartNum(((MCart) infoCard.getData()).id, goodsNum);

                }
            };

            mLinearLayout_front.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 商品详情

                    try {
                        if (F.cartDetailName != null) {
                            // With F.isFragment set, the detail class goes by name in a className
                            // extra to the F.notitleName activity; otherwise F.cartDetailName is
                            // started directly. Both pass goodsId as mid and the title as name.
                            if (F.isFragment) {
                                Intent i = new Intent(ItemStoreInfoLayout.this.getContext(), F.notitleName);
                                i.putExtra("className", F.cartDetailName.getName());
                                i.putExtra("mid", info.goodsId);
                                i.putExtra("name", info.title);
                                ItemStoreInfoLayout.this.getContext().startActivity(i);
                            } else {
                                // 跳转界面
                                Intent it = new Intent();
                                it.setClass(getContext(), F.cartDetailName);
                                it.putExtra("mid", info.goodsId);
                                it.putExtra("name", info.title);
                                getContext().startActivity(it);
                            }
                        }
                    } catch (Exception e) {
                        // A failure to launch the detail screen is only logged, so the tap does
                        // nothing.
                        e.printStackTrace();
                    }
                }
            });

            mImageButton_del.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The string matches the name of MDelShopCart below, which takes the reply.
                    apidel.load(getContext(), ItemStoreInfoLayout.this,
                            "MDelShopCart", ((MCart) infoCard.getData()).id);

                }
            });

        } else {
            // 商品已经被下架
            tv_name.setText(info.title);
            mimg.setImageResource(R.drawable.cart_df_xiajia);
            mCheckbox.setVisibility(View.GONE);
            infocard.setIsExist(1);

        }
    }

    public void MDelShopCart(Son son) {
        // Only a zero error code with a non-null body triggers the refresh; failures are silent.
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemstoreinfo_btnjia) {
            addCart();
        } else if (v.getId() == R.id.itemstoreinfo_btnjian) {
            delCart();
        } else if (v.getId() == R.id.mTextView_guige2) {//规格
            // hasSn == 1 fetches the full goods to build the spec dialog; any other value only
            // shows a toast.
            if (info.hasSn == 1) {
                ApisFactory.getApiMGoodsDetail().load(getContext(),
                        ItemStoreInfoLayout.this, "MGoodsDetail",
                        info.goodsId);
            } else {
                Toast.makeText(getContext(), "暂无规格", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void MGoodsDetail(Son s) {
        // The dialog is shown before the loop, so F.titles and F.imgs are filled after it opens;
        // entries are keyed by each son's id, and a repeated id overwrites the earlier title and
        // image.
        showDialog((MScGoods) s.getBuild());
        for (int i = 0; i < ((MScGoods) s.getBuild()).sn.size(); i++) {
            for (int k = 0; k < ((MScGoods) s.getBuild()).sn.get(i).sons
                    .size(); k++) {
                F.titles.put(
                        ((MScGoods) s.getBuild()).sn.get(i).sons.get(k).id,
                        ((MScGoods) s.getBuild()).sn.get(i).sons.get(k).title);
                F.imgs
                        .put(((MScGoods) s.getBuild()).sn.get(i).sons.get(k).id,
                                ((MScGoods) s.getBuild()).sn.get(i).sons
                                        .get(k).img);
            }
        }
    }

    // 修改购物车数量
    public void editShoppingCartNum(String mid, double num) {
        apiedtcart.load(getContext(), this, "MEditShopCart", mid, num);
    }

    public void MEditShopCart(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
        }
    }

    /**
     * 商品数量减1
     */
    private void delCart() {
        String goodNum = edt_num.getText().toString().trim();

        // Returns with no change on an empty field or a quantity of 1 or 0, so this never lowers
        // the count below 1 and sends no request in those cases.
        if (TextUtils.isEmpty(goodNum) || goodNum.equals("1")
                || goodNum.equals("0")) {
            return;
        } else {
            // Example: "3" becomes 2, which is stored on the card, shown, copied into goodsNum and
            // sent 500 ms after the last click.
            int goodNumInt = Integer.parseInt(goodNum);
            goodNumInt--;

            infoCard.setGoodsNum(goodNumInt);
            edt_num.setText(String.valueOf(goodNumInt));
            goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
            // Cancelling before posting restarts the delay, so three quick clicks send one request
            // with the final count.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }

    }

    /**
     * 商品数量加1
     */
    private void addCart() {
        String goodNum = edt_num.getText().toString().trim();

        if (TextUtils.isEmpty(goodNum)) {
            return;
        } else {
            // Example: goodsMax 5 and goodsTotal unlimited; at 5 the next value 6 exceeds
            // goodsMax, so the toast shows and nothing changes.
            int goodNumInt = Integer.parseInt(goodNum);
            goodNumInt++;

            // 超出商品最大购买数量
            if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
                Toast.makeText(getContext(), "购买数量超出商品数量", Toast.LENGTH_LONG).show();
                return;
            }

            infoCard.setGoodsNum(goodNumInt);
            edt_num.setText(String.valueOf(goodNumInt));
            goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);

        }

    }

    /**
     * Updates the card's checked flag and asks the cart screen to refresh; attached only after the
     * initial setChecked in setValues.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            infoCard.setChecked(isChecked);
            Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
        }
    };

    public void showDialog(MScGoods mMScGoods) {
        // Builds a new dialog only when none is open, so repeated taps while it shows are ignored.
        if (mDialog == null || !mDialog.isShowing()) {
            View item = ItemShowGuiGe.getView(getContext(), null);
            mDialog = new Dialog(getContext(), R.style.dialog_1);
            mDialog.setContentView(item, new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            // The context must be an MActivityActionbar; the cast throws otherwise.
            WindowManager windowManager = ((MActivityActionbar) getContext())
                    .getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // Full display width with bottom gravity makes the dialog sit along the bottom edge.
            lp.width = display.getWidth(); // 设置宽度
            lp.gravity = Gravity.BOTTOM;
            mDialog.getWindow().setAttributes(lp);
            mDialog.show();
            mDialog.setCanceledOnTouchOutside(true);
            ((ItemShowGuiGe) item.getTag()).set(mMScGoods, mDialog,
                    infoCard, info);
            // Clears the selected keys held by a static model in AdaShowGuiGe after the dialog's
            // view has been given this item.
            AdaShowGuiGe.mModelGuiGeSn1.getKeys().clear();
        }
    }

}
