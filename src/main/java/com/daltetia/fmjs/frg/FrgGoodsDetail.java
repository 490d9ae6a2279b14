/*
 * Shows one product's details, taken from the "mid" intent extra, and lets the user favourite it,
 * call its store, open the cart, add it to the cart or buy it. create looks up the views, then
 * loaddata sets listeners, requests the goods detail and cart count, and attaches a two-page pager
 * built from the static mid. Replies land in GoodsDetail, addCollect, deleteCollect and
 * ShopCartNum, which store the goods, keep isCollect in step and update icons and visibility. Add
 * and buy branch on goods.hasSn: without specs a quantity dialog collects the count, and with
 * specs the values in F.GuiGeId, F.GuiGeInfo and F.Num are used, or a "ShowGuiGe" broadcast asks
 * for a spec first.
 */
package com.daltetia.fmjs.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShangPin2ShoppingCarAct;
import com.daltetia.shoppingcar.util.CartAddBack;

import java.util.ArrayList;

public class FrgGoodsDetail extends BaseFrg {
    /**
     * Static so the static MyAdapter can read it. loaddata copies goodsMid into it before building
     * the adapter, and it is shared by every instance of this fragment.
     */
    private static String mid;
    private String goodsMid;
    public MVViewPager viewPage;
    public LinearLayout lin_lianxi, clklin_collect, mLinearLayout_back;
    /**
     * Favourite state from the server: 0 not favourited, 1 favourited. It stays -1 until
     * GoodsDetail succeeds, and while it is -1 the favourite click does nothing, since the switch
     * has no case for it.
     */
    private int isCollect = -1;
    public Button btn_add, btn_buy;
    public RelativeLayout clklin_gouwuche, rel_bottom;
    public ImageButton btn_left;
    public TextView tv_num;
    public ImageView iv_collect, iv_share;
    /**
     * Null until GoodsDetail gets a reply with error 0. The add and buy clicks check it, and
     * showDialog is only reached from branches that already checked it, so the dialog listeners
     * read it without a check.
     */
    private MScGoods goods;
    public int buyNum = 1;// 购物车商品数量
    public int addOrbuy = 1; //点击加入购物车1还是立即购买2
    /**
     * Copied from goods.source in GoodsDetail.
     */
    public int isVip = -1;  // 1表示不是vip区，2表示是vip

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_detail);
        goodsMid = getActivity().getIntent().getStringExtra("mid");
        // Clears the spec choice held in F so that a value left from an earlier page is not sent
        // with this goods.
        F.GuiGeId = "";
        F.GuiGeInfo = "";
        // initView must run before loaddata, because loaddata sets listeners on the views that
        // initView looks up.
        initView();
        loaddata();
    }

    private void initView() {
        btn_left = (ImageButton) this.findViewById(R.id.btn_left);
        iv_collect = (ImageView) this.findViewById(R.id.iv_collect);
        iv_share = (ImageView) this.findViewById(R.id.iv_share);
        tv_num = (TextView) this.findViewById(R.id.tv_num);
        btn_add = (Button) this.findViewById(R.id.btn_add);
        btn_buy = (Button) this.findViewById(R.id.btn_buy);
        viewPage = (MVViewPager) this.findViewById(R.id.viewPage);
        lin_lianxi = (LinearLayout) this.findViewById(R.id.lin_lianxi);
        clklin_collect = (LinearLayout) this.findViewById(R.id.clklin_collect);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        clklin_gouwuche = (RelativeLayout) this.findViewById(R.id.clklin_gouwuche);
        rel_bottom = (RelativeLayout) this.findViewById(R.id.rel_bottom);
        // loaddata later replaces this listener with its own, and onClick has no branch for
        // iv_share.
        iv_share.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        clklin_gouwuche.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
    }

    /**
     * Also runs again when message 13 arrives, which re-requests the detail and builds a new pager
     * adapter.
     */
    public void loaddata() {
        clklin_collect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!F.isEmpty(F.UserId)) {
                    // Decides between adding and removing from the current state, so a second tap
                    // before the reply arrives sends the same request again.
                    switch (isCollect) {
                        case 0:
                            getaddCollect(goodsMid);
                            break;
                        case 1:
                            getdeleteCollect(goodsMid);
                            break;
                    }
                } else {
                    F.showToast2Login(getContext());
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                F.getShare(FrgGoodsDetail.this.getContext(),
                        "http://app.downloads.example:82/version/downapp?id=com.daltetia.fmjs&s=2");
            }
        });
        // The pages get their id from the static mid rather than from this call, so mid has to be
        // assigned before the MyAdapter constructor runs on the next lines.
        getGoodsDetail(goodsMid);
        mid = goodsMid;
        // Uses the activity's fragment manager, not a child manager of this fragment.
        viewPage.setAdapter(new MyAdapter(getActivity().getSupportFragmentManager()));
        // The cart badge is only requested when a user id is present, so it keeps its layout state
        // for guests.
        if (!TextUtils.isEmpty(F.UserId)) {
            getShopCartNum();
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // 100 refreshes only the cart badge; 13 reloads the whole page through loaddata.
        switch (what) {
            case 100:
                getShopCartNum();
                break;
            case 13:
                loaddata();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (goods != null) {
                // hasSn 0 means no specs, so a quantity dialog opens; 1 needs a chosen spec. Any
                // other value does nothing.
                switch (goods.hasSn) {
                    case 0:
                        addOrbuy = 1;
                        showDialog();
                        break;
                    case 1:
                        if (TextUtils.isEmpty(F.GuiGeId)) {// 没选规格就提示选择
                            // The broadcast carries type 1 for add-to-cart here and type 2 in the
                            // buy branch, so the receiver knows which action to continue.
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 1);
                            getContext().sendBroadcast(intent);
                        } else {
                            // With a spec chosen, F.Num is parsed as the quantity, so it has to
                            // hold an integer string. The success toast shows only when getError()
                            // returns 0.
                            com.daltetia.shoppingcar.F.addShopCart(getContext(),
                                    goods.id,
                                    Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, new CartAddBack() {
                                        public void onCartAddBack(Son s) {
                                            if(s.getError() == 0)Helper.toast("添加购物车成功", getContext());
                                        }
                                    });
                        }
                        break;
                }
            }
        } else if (v.getId() == R.id.btn_buy) {
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (goods != null) {
                switch (goods.hasSn) {
                    case 0:
                        addOrbuy = 2;
                        showDialog();
                        break;
                    case 1:// 有规格提示选择
                        if (TextUtils.isEmpty(F.GuiGeId)) {
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 2);
                            getContext().sendBroadcast(intent);
                        } else {
                            // Passes the goods id, spec text, spec id and quantity string.
                            // isvirtual is 0 when goods.type is 1 and 1 for any other type, e.g.
                            // type 1 gives 0 and type 2 gives 1.
                            Intent it = new Intent(getContext(),
                                    ConfirmOrderAct.class);
                            it.putExtra("goods", goods.id);
                            it.putExtra("guige", F.GuiGeInfo);
                            it.putExtra("guigeId", F.GuiGeId);

                            it.putExtra("goodNum", F.Num);
                            it.putExtra("isvirtual", goods.type == 1 ? 0 : 1);
                            getContext().startActivity(it);
                        }
                        break;
                }

            }
        } else if (v.getId() == R.id.btn_left) {
            // Both back controls close the screen: this one finishes the activity, while
            // mLinearLayout_back below calls the fragment's finish.
            getActivity().finish();
        } else if (v.getId() == R.id.clklin_gouwuche) {
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), ShangPin2ShoppingCarAct.class, NoTitleAct.class);
            }
        } else if (v.getId() == R.id.mLinearLayout_back) {
            finish();
        }
    }

    private void getGoodsDetail(String mid) {
        // The string names the public GoodsDetail method below, which receives the loaded goods.
        ApisFactory.getApiMGoodsDetail().load(getActivity(), this, "GoodsDetail", mid);
    }

    /**
     * Ignores a null goods or a nonzero error and leaves every field and view unchanged.
     */
    public void GoodsDetail(MScGoods goods, Son s) {
        if (goods != null && s.getError() == 0) {
            this.goods = goods;
            isCollect = goods.isCollect;
            isVip = goods.source;
            // An isCollect other than 0 or 1 leaves the icon as it was.
            switch (goods.isCollect) {
                case 0:
                    iv_collect.setBackgroundDrawable(getContent()
                            .getResources().getDrawable(R.drawable.bt_shoucang_n));
                    break;
                case 1:
                    iv_collect.setBackgroundDrawable(getContent()
                            .getResources().getDrawable(R.drawable.bt_shoucang_h));
                    break;
            }

            // Only hides the contact row; the dial listener below is still set.
            if (goods.store == null) {
                lin_lianxi.setVisibility(View.GONE);
            }
            lin_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_DIAL);
                    // Reads the store from the goods parameter captured here, not from the field,
                    // and dials "tel:" plus store.qq.
                    it.setData(Uri.parse("tel:" + goods.store.qq));
                    getContext().startActivity(it);
                }
            });
            // mode 1 adjusts icons by source; mode 2 hides the add button and relabels the buy
            // button. Other modes keep the layout defaults.
            switch (goods.mode) {
                case 1:
                    switch (goods.source) { // 1表示同城区，2表示VIP区 3、拼团特卖区
                        case 1:
                            iv_collect.setVisibility(View.VISIBLE);
                            iv_share.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            iv_collect.setVisibility(View.GONE);
                            iv_share.setVisibility(View.VISIBLE);
                            // 判断vip等级
                            if (F.mUser.vip < F.Vip) {
                                rel_bottom.setVisibility(View.GONE);
                            } else {
                                rel_bottom.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 3:
                            iv_collect.setVisibility(View.VISIBLE);
                            iv_share.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 2:
                    iv_collect.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.GONE);
                    btn_buy.setText("立即抢购");
                    break;
            }

        }
    }

    private void getaddCollect(String mid) {
        // The add and remove calls differ only in the handler name and the last argument, 1.0 here
        // and 2.0 in getdeleteCollect.
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "addCollect",
                1.0, mid, 1.0);
    }

    /**
     * On success it updates the icon and isCollect locally, without reloading the detail.
     */
    public void addCollect(MRet rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("收藏商品成功", getContext());
            iv_collect.setBackgroundDrawable(getContext().getResources()
                    .getDrawable(R.drawable.bt_shoucang_h));
            isCollect = 1;
        }
    }

    private void getdeleteCollect(String mid) {
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "deleteCollect",
                1.0, mid, 2.0);
    }

    /**
     * Mirrors addCollect: on success it resets the icon to the unfavourited drawable and sets
     * isCollect back to 0.
     */
    public void deleteCollect(MRet rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("取消收藏商品成功", getContext());
            iv_collect.setBackgroundDrawable(getContent()
                    .getResources().getDrawable(R.drawable.bt_shoucang_n));
            isCollect = 0;
        }
    }

    /**
     * Static, so it cannot reach the fragment; it reads the id from the static mid. Both pages are
     * created at once in the constructor, and getItem returns those same instances.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // Page 0 is FrgGoods and page 1 is FrgGoodsWebview, both built for the same goods id.
            fragmentlist.add(new FrgGoods(mid));
            fragmentlist.add(new FrgGoodsWebview(mid));
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs each destroyed position and then lets the base class remove that page.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Hides the framework action bar; btn_left and mLinearLayout_back handle going back.
        actionBar.setVisibility(View.GONE);
    }

    private void getShopCartNum() {
        ApisFactory.getApiMShopCartNum().load(getActivity(), this, "ShopCartNum");
    }

    /**
     * The reply's msg holds the count as text. A count of 0 hides the badge, and any other number
     * shows it. The text is set in both cases.
     */
    public void ShopCartNum(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            if (Integer.parseInt(data.msg) == 0) {
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
            }
            tv_num.setText(data.msg);
        }
    }

    /**
     * Opens a bottom-anchored quantity picker as wide as the display. buyNum is reset to 1 each
     * time, and the addOrbuy value set by the caller decides what the confirm button does.
     */
    public void showDialog() {
        View textEntryView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_num, null);
        final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        // Width and gravity are written back through setAttributes, so the dialog sits along the
        // bottom edge across the full display width.
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);

        LinearLayout lin_jia = (LinearLayout) textEntryView.findViewById(R.id.lin_jia);
        LinearLayout lin_jian = (LinearLayout) textEntryView.findViewById(R.id.lin_jian);
        final TextView tv_buy_num = (TextView) textEntryView.findViewById(R.id.tv_buy_num);
        Button btn_queding = (Button) textEntryView.findViewById(R.id.btn_queding);
        buyNum = 1;
        lin_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // max 0 means no limit; otherwise the count rises only while buyNum is below max.
                // For example, with max 3: 1 goes to 2, then 3, and at 3 the check 3 > 2 shows the
                // limit toast.
                if (goods.max == 0) {//数量没限制
                    buyNum++;
                    tv_buy_num.setText(buyNum + "");
                } else {
                    if (buyNum > goods.max - 1) {//已超出限购
                        Helper.toast("已超限购量", getContext());
                    } else {
                        buyNum++;
                        tv_buy_num.setText(buyNum + "");
                    }
                }
            }
        });
        lin_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements while buyNum is above 1, so the count never drops below 1.
                if (buyNum > 1) {
                    buyNum--;
                    tv_buy_num.setText(buyNum + "");
                }
            }
        });

        btn_queding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // F.Num comes from the label text, which the plus and minus listeners keep in step
                // with buyNum, and both branches below use it.
                F.Num = tv_buy_num.getText().toString();
                switch (addOrbuy) {
                    case 1:
                        // The dialog stays open if the call fails. On success it closes and the
                        // cart badge is refreshed.
                        com.daltetia.shoppingcar.F.addShopCart(getActivity(),
                                goods.id,
                                Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, new CartAddBack() {
                                    public void onCartAddBack(Son s) {
                                        if(s.getError() == 0){
                                            Helper.toast("添加购物车成功", getContext());
                                            mDialog.dismiss();
                                            getShopCartNum();
                                        }
                                    }
                                });
                        break;
                    case 2:
                        // Sends the same extras as the spec path in onClick and closes the dialog
                        // right after starting the confirm screen.
                        Intent it = new Intent(getContext(), ConfirmOrderAct.class);
                        it.putExtra("goods", goods.id);
                        it.putExtra("guige", F.GuiGeInfo);
                        it.putExtra("guigeId", F.GuiGeId);

                        it.putExtra("goodNum", F.Num);
                        it.putExtra("isvirtual", goods.type == 1 ? 0 : 1);
                        startActivity(it);
                        mDialog.dismiss();
                        break;
                }
            }
        });
    }


}
