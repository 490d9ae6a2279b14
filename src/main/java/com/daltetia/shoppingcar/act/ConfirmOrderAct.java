/*
 * Builds and submits an order, either from a cart selection or from one item bought directly, and
 * then passes the created order to the payment screen. initView reads the intent extras and starts
 * two requests. The first is the address list, sent when isvirtual is 1. The second is store
 * coupons for the cart ids, or goods coupons for the single item, chosen by whether "ids" is
 * non-empty. The callbacks MMyAddressList, MCatchStoreCoupon and MCatchGoodsCoupon fill the shared
 * listcard, with an address card inserted at index 0, and set the shown total. disposeMsg messages
 * change a store's pay type, delivery and total, and doSubmit reads every card back into one order
 * request.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.OrderAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单界面
 */
public class ConfirmOrderAct extends MActivity implements View.OnClickListener {
    private ItemCartHeadLayout head;
    private ListView mlistv;
    private TextView tv_jine;
    private Button btn_confirm;
    private List<MCartToOrder> listCartBuilders;
    /**
     * A non-empty strIds selects the cart path in both initView and doSubmit. strExpressId holds
     * the last delivery id set by message 201 or read from a card in doSubmit, and it is the
     * fallback for stores whose card has no id of its own.
     */
    private String strIds, strAddressId, strCouponId = "", strExpressId,//配送方式的id
            strMsg = "";

    private MShoppingCartList builders;
    /**
     * The value 1, which is also the default when the extra is missing, loads an address and
     * requires one at submit. Any other value skips the address card at start.
     */
    private int isVirtual;

    private String strGoodsId, fid = "", guige = "", goodNum = "1", guigeId = "";
    /**
     * Holds the cards shown in the list: at most one OrderAddressCard at index 0, followed by one
     * ItemConfirmOrderCard per store. Each callback rebuilds or refills the adapter from it.
     */
    private List<Card<?>> listcard;
    /**
     * This delivery time is sent with a single order. It stays "1" unless a store card that
     * requires a time supplies one in doSubmit.
     */
    private String peiSong_time = "1";
    private boolean isOffline;

    /**
     * Set to 1 when a card is labelled "在线支付" and 2 otherwise. After doSubmit it holds the last
     * store's choice, and that is the value a single order sends.
     */
    private int payType;

    /**
     * apistore and apigoods are created only for the path that initView chooses, so apigoods stays
     * null on the cart path.
     */
    private ApiMMyAddressList apiaddress;
    private ApiMAddOrder apiaddorder;
    private ApiMCatchGoodsCoupon apigoods;
    private ApiMCatchStoreCoupon apistore;
    private ApiMFinishPay apifinish;

    @Override
    public void create(Bundle savedInstanceState) {
        setId("ConfirmOrderAct");
        setContentView(R.layout.act_confirmorder);
        initView();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("确认订单");
        // 8 is View.GONE, so the right-hand text is hidden and takes no space in the header.
        head.getmTextView_right().setVisibility(8);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A non-empty "ids" extra means the order comes from the cart. Otherwise the goods, guige,
        // guigeId and goodNum extras describe one item.
        strIds = getIntent().getStringExtra("ids");
        fid = getIntent().getStringExtra("fid");
        // 直接购买的商品ID
        strGoodsId = getIntent().getStringExtra("goods");
        guige = getIntent().getStringExtra("guige");
        guigeId = getIntent().getStringExtra("guigeId");
        // This replaces the initial "1" even when the extra is absent. goodNum must hold a numeric
        // string before it reaches Double.valueOf below.
        goodNum = getIntent().getStringExtra("goodNum");
        isVirtual = getIntent().getIntExtra("isvirtual", 1);

        mlistv = (ListView) findViewById(R.id.confirmorder_listv);
        tv_jine = (TextView) findViewById(R.id.confirmorder_tvheji);
        btn_confirm = (Button) findViewById(R.id.confirmorder_btntijiao);
        btn_confirm.setOnClickListener(this);

        listcard = new ArrayList<Card<?>>();
        LoadingShow = true;
        // Each load names the callback method on this activity that receives its Son response. The
        // address and coupon requests are independent and may answer in either order.
        apiaddress = ApisFactory.getApiMMyAddressList();
        apifinish = ApisFactory.getApiMFinishPay();
        //虚拟物品不需要显示地址
        if (isVirtual == 1)
            apiaddress.load(getActivity(), this, "MMyAddressList");

        //从购物车进入
        if (strIds != null && !strIds.equals("")) {
            apistore = ApisFactory.getApiMCatchStoreCoupon();
            apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds);
        } else {
            //从商品详情直接购买
            apigoods = ApisFactory.getApiMCatchGoodsCoupon();
            // Double.valueOf throws if goodNum is null or not numeric; for example, "2" becomes
            // 2.0.
            apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
                    Double.valueOf(goodNum), guigeId, guige);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmorder_btntijiao) {
            try {
                // An exception thrown while building the order, such as a number that fails to
                // parse, is only printed, and no request is sent.
                doSubmit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Walks the adapter's cards in order and builds one MCartToOrder per store card. It stops with
     * a toast at the first missing address, delivery method or delivery time, and then nothing is
     * sent. The cart path sends the whole list, while the single path sends positional fields
     * taken from the last store card seen.
     */
    public void doSubmit() {
        MCartToOrderList orderlistbulider = new MCartToOrderList();
        isOffline = false;
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
            // The address check applies only when isVirtual is 1. Otherwise addressId stays unset
            // and strAddressId keeps its earlier value, which is null on the first submit.
            if (isVirtual == 1) {
                //取收货地址
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
                    if (((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
                            .getList().get(i)).getAddressStatus() == 0) {
                        Toast.makeText(this, "请添加地址", Toast.LENGTH_LONG).show();
                        return;
                    }
                    orderlistbulider.showName = 0;
                    strAddressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getData()).id;
                    orderlistbulider.addressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getData()).id;
                }
            }

            //拼接
            if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                MCartToOrder orderbuilder = new MCartToOrder();
                orderbuilder.storeId = ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                        .getAdapter()).getList().get(i)).getData()).storeId;
                // A null message leaves info unset, and strMsg keeps its earlier value, which is
                // initially "".
                if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
                        .getList().get(i)).getStr_liuyan() != null) {
                    orderbuilder.info = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getStr_liuyan();
                    strMsg = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getStr_liuyan();
                }
                // A card without its own delivery id falls back to strExpressId. That value may
                // come from message 201 or from an earlier store in this same loop, and submit
                // stops only when both are empty.
                if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
                        .getList().get(i)).getExpressId() == null
                        || ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                        .getAdapter()).getList().get(i)).getExpressId()
                        .equals("")) {
                    if (strExpressId == null || strExpressId.equals("")) {
                        Toast.makeText(this, "请选择配送方式", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    strExpressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getExpressId();
                }
                // A non-zero isTime makes a non-empty time mandatory for this store. getTime must
                // not return null here, because equals is called on its result.
                if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
                        .getList().get(i)).getCart().isTime != 0) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getTime().equals(
                            "")) {
                        Toast.makeText(this, "请添加配送时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                    orderbuilder.time = peiSong_time = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getTime();
                }

                // The check above leaves strExpressId as this store's own delivery id, or else the
                // non-empty fallback from message 201.
                orderbuilder.expressId = strExpressId;
                // The pay type is chosen by the card's label text: exactly "在线支付" maps to 1, and
                // any other label maps to 2.
                if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
                        .getList().get(i)).getStr_paytype().equals("在线支付")) {
                    orderbuilder.payType = 1;
                    payType = 1;

                    isOffline = true;
                } else {
                    orderbuilder.payType = 2;
                    payType = 2;
                }
                // The coupon must be non-null. Only a non-empty coupon id is sent, and strCouponId
                // then keeps the last such id for the single-order request.
                if (((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                        .getAdapter()).getList().get(i)).getData()).coupon.id != null
                        && !((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                        .getAdapter()).getList().get(i)).getData()).coupon.id
                        .equals("")) {
                    strCouponId = ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getData()).coupon.id;
                    orderbuilder.couponId = ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getData()).coupon.id;
                }
                // Each goods line of the store is sent by its cart id only.
                for (MCart cardbuilder : ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                        .getAdapter()).getList().get(i)).getData()).goods) {
                    MStoreCart storecartbuilder = new MStoreCart();
                    storecartbuilder.id = cardbuilder.id;
                    orderbuilder.cart.add(storecartbuilder);
                }
                orderlistbulider.store.add(orderbuilder);
            }
        }
        // strIds decides the endpoint again. The cart path sends the assembled list, while the
        // direct-buy path ignores orderlistbulider and sends the single-item fields instead.
        if (strIds != null && !strIds.equals("")) {
            LoadingShow = true;
            apiaddorder = ApisFactory.getApiMAddOrder();
            apiaddorder.load(getActivity(), this, "MAddOrder", orderlistbulider);
        } else {
            LoadingShow = true;
            final ApiMAddSingleOrder apisingle = ApisFactory.getApiMAddSingleOrder();
            // The 0 after strCouponId is a fixed value. payType, strCouponId, strMsg, strExpressId
            // and peiSong_time come from the last store card processed in the loop.
            apisingle.load(getActivity(), this, "MAddSingleOrder", Double.valueOf(payType), strGoodsId, Double.valueOf(goodNum), strCouponId, Double.valueOf(0), strAddressId, guige, strMsg, strExpressId, guigeId, peiSong_time);
        }
    }

    /**
     * On success, opens PayTypeAct with the created order's ids, price and offline flag, plus the
     * shown total without the ￥ sign; for example, "￥38.0" is passed as "38.0". Unlike
     * MAddSingleOrder, this screen stays open, and message 2 with no payload goes to
     * "ShoppingCarAct".
     */
    public void MAddOrder(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            final MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            LoadingShow = false;
            Intent it = new Intent();
            it.setClass(this, PayTypeAct.class);
            it.putExtra("ids", builder.ids);
            it.putExtra("price", builder.price);
            it.putExtra("offline", builder.offline);
            it.putExtra("alltotal", tv_jine.getText().toString().trim().replace("￥", ""));
            startActivity(it);
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
        }
    }

    /**
     * Closes this screen when a finish-pay response succeeds.
     */
    public void MFinishPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            finish();
        }

    }

    /**
     * Same hand-off to PayTypeAct as MAddOrder, except that this screen finishes before message 2
     * is sent to "ShoppingCarAct".
     */
    public void MAddSingleOrder(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            final MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            LoadingShow = false;
            Intent it = new Intent();
            it.setClass(this, PayTypeAct.class);
            it.putExtra("ids", builder.ids);
            it.putExtra("price", builder.price);
            it.putExtra("offline", builder.offline);
            it.putExtra("alltotal", tv_jine.getText().toString().trim().replace("￥", ""));
            startActivity(it);
            finish();
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
        }
    }

    /**
     * Puts one address card at index 0 of listcard and redisplays listcard through the current
     * adapter. An error response leaves the list unchanged.
     */
    public void MMyAddressList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            LoadingShow = false;
            if (mlistv.getAdapter() == null) // the address may answer before the goods
                mlistv.setAdapter(new CardAdapter(getActivity(), new ArrayList<Card<?>>()));
            MUserAddressList builder = (MUserAddressList) son.getBuild();
            if (builder.address.size() > 0) {
                boolean hasDefault = false;
                // This first pass only records whether any address is marked default, so the
                // second pass can fall back to the first entry.
                for (final MUserAddress a : builder.address) {
                    if (a.isDefault == 1) hasDefault = true;
                }
                for (final MUserAddress info : builder.address) {
                    // The default address is shown. If no entry has isDefault 1, the first
                    // address is shown instead.
                    if (info.isDefault == 1 || (!hasDefault && info == builder.address.get(0))) {
                        // 默认收货地址
                        final OrderAddressCard card = new OrderAddressCard(info,
                                1);
                        // listcard.get(0) throws while the list is still empty, for example when
                        // the address answers first; the exception is printed and the card is
                        // still inserted. An existing address card is replaced, so with several
                        // default entries the last one stays.
                        try {
                            if (listcard.get(0) instanceof OrderAddressCard) {
                                listcard.remove(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listcard.add(0, card);
                        // Status 1 marks a real address, which doSubmit accepts.
                        card.setAddressStatus(1);
                        ((CardAdapter) mlistv.getAdapter()).clear();
                        ((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
                        ((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                    }
                }
            } else {//收货地址为空
                // With no addresses, a placeholder card with status 0 is shown, and doSubmit
                // refuses to submit while isVirtual is 1.
                final OrderAddressCard card = new OrderAddressCard(null, 0);
                try {
                    if (listcard.get(0) instanceof OrderAddressCard) {
                        listcard.remove(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listcard.add(0, card);
                card.setAddressStatus(0);
                ((CardAdapter) mlistv.getAdapter()).clear();
                ((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
                ((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取单个商品优惠券信息
     *
     * @param son
     */
    public void MCatchGoodsCoupon(Son son) {
        // Builds the single store card and installs a new adapter over listcard, keeping any
        // address card already at index 0. It then computes the shown total.
        if (son.getError() == 0 && son.getBuild() != null) {
            final MShoppingCart builder = (MShoppingCart) son.getBuild();
            LoadingShow = false;
            final ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(
                    builder);
            listcard.add(orderCard);
            // payType must have at least one entry. A first value of 1 selects the "在线支付" label,
            // and any other value selects "货到付款".
            if (builder.payType.get(0) == 1) {
                orderCard.setStr_paytype("在线支付");
            } else {
                orderCard.setStr_paytype("货到付款");
            }
            orderCard.setBuysingle(true);
            orderCard.setListExpressBuilders(builder.express);
            orderCard.setGoodsTotal(Double.valueOf(builder.total));

            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
            // 总金额里加
            double allTotal = 0;
            // Each store card's total starts as its goods total and becomes goods plus delivery
            // when builder.express marks an entry default; for example, total "30" with a default
            // delivery of "8" shows "￥38.0". With several default entries the last one wins, and
            // with none the card has no delivery id until message 201 sets one.
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                double total = 0;
                //不同店家不同配送方式
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    total = Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                            .getAdapter()).getList().get(i)).getData()).total);
                    for (int j = 0; j < builder.express.size(); j++) {
                        if (builder.express.get(j).isDefault == 1) {
                            orderCard.setStr_express(builder.express.get(j).name
                                    + "(" + "￥" + builder.express.get(j).price + ")");
                            orderCard.setExpressprice(Double.valueOf(builder.express
                                    .get(j).price));
                            orderCard.setExpressId(builder.express.get(j).id);
                            total = (Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i)).getData()).express
                                    .get(j).price) + Double
                                    .valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                            .getAdapter()).getList().get(i))
                                            .getData()).total));

                        }
                    }
                    allTotal = allTotal + total;
                }
            }
            tv_jine.setText("￥" + allTotal);
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * 购物车优惠券信息
     *
     * @param son
     */
    public void MCatchStoreCoupon(Son son) {
        // Adds one card per store and picks each store's default delivery. It shows the response's
        // overall total plus the sum of default delivery prices; for example, total "100" with
        // defaults 5 and 3 shows "￥108.0".
        if (son.getError() == 0 && son.getBuild() != null) {
            final MShoppingCartList builder = (MShoppingCartList) son.getBuild();
            this.LoadingShow = false;
            this.builders = builder;
            double expresstotal = 0;
            for (final MShoppingCart cart : builder.cart) {
                // Stays 0 for a store without a default delivery, and that card then has no
                // delivery id.
                double expressprice = 0;
                final ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(
                        cart);
                listcard.add(orderCard);

                // 拿到此商家的配送方式
                for (int i = 0; i < cart.express.size(); i++) {
                    if (cart.express.get(i).isDefault == 1) {
                        orderCard.setStr_express(cart.express.get(i).name + "("
                                + "￥" + cart.express.get(i).price + ")");
                        orderCard.setExpressprice(Double.valueOf(cart.express
                                .get(i).price));
                        orderCard.setExpressId(cart.express.get(i).id);
                        expressprice = Double.valueOf(cart.express.get(i).price);
                    }
                }
                expresstotal = expresstotal + expressprice;
                // As for a single item, a first payType of 1 gives the "在线支付" label and anything
                // else gives "货到付款".
                if (cart.payType.get(0) == 1) {
                    orderCard.setStr_paytype("在线支付");
                } else {
                    orderCard.setStr_paytype("货到付款");
                }
                orderCard.setGoodsTotal(Double.valueOf(cart.total));
                orderCard.setListExpressBuilders(cart.express);
            }
            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            tv_jine.setText("￥" + (Double.valueOf(builder.total) + expresstotal));
        }
    }

    /**
     * Cases 1000, 100, 200 and 201 read the current adapter, so they require one of the callbacks
     * above to have set it first.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            // obj must be a DeliveryAddressCard. Its address replaces the data of the address card
            // in the list, and the card's status is left as it was.
            case 1000:// 返回收货地址
                for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
                        .size(); i++) {
                    if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
                        ((OrderAddressCard) (((CardAdapter) mlistv.getAdapter())
                                .getList().get(i)))
                                .setAddressinfo((MUserAddress) (((DeliveryAddressCard) obj)
                                        .getData()));

                    }
                }
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                break;
            case 1001:
                finish();
                break;
            case 1008:// 隐藏键盘
                F.hideSoftInput(getActivity(), head);
                break;
            // obj.toString() becomes the pay type label of each store card whose storeId equals
            // F.expressId. doSubmit later maps that label to 1 or 2.
            case 100://支付方式
                for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
                        .size(); i++) {
                    if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                        if (((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                .getAdapter()).getList().get(i)).getData()).storeId
                                .equals(F.expressId)) {
                            ((ItemConfirmOrderCard) (((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i)))
                                    .setStr_paytype(obj.toString());
                        }
                    }
                }
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                break;
            // Only the visible delivery label changes here; the id and price arrive with message
            // 201.
            case 200://配送方式
                for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
                        .size(); i++) {
                    if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                        if (((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                .getAdapter()).getList().get(i)).getData()).storeId
                                .equals(F.expressId)) {
                            ((ItemConfirmOrderCard) (((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i)))
                                    .setStr_express(obj.toString());
                        }
                    }
                }
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                break;
            case 201://配送方式运费
                // obj is expected as "price,id", so "8,42" sets delivery id 42 and price 8. The
                // total is every store's goods plus delivery.
                strExpressId = obj.toString().split(",")[1];
                // Stores that do not match keep their saved goods total plus delivery price. For
                // example, store A saved at 30 + 5 and a matched store B with total 20 and message
                // "8,42" give 35 + 28, shown as "￥63.0". strExpressId also becomes the fallback
                // for cards without their own id in doSubmit.
                double allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
                        .size(); i++) {
                    if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                        double total = ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getGoodsTotal() + ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getExpressprice();
                        // The matched card saves its new id, goods total and delivery price, so
                        // later 201 messages for other stores still count this store correctly.
                        if (((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                .getAdapter()).getList().get(i)).getData()).storeId
                                .equals(F.expressId)) {
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i))
                                    .setExpressId(strExpressId);
                            total = (Double
                                    .valueOf(obj.toString().split(",")[0]) + Double
                                    .valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                            .getAdapter()).getList().get(i))
                                            .getData()).total));
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i))
                                    .setGoodsTotal(Double
                                            .valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                                    .getAdapter()).getList()
                                                    .get(i)).getData()).total));
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv
                                    .getAdapter()).getList().get(i))
                                    .setExpressprice(Double.valueOf(Double
                                            .valueOf(obj.toString().split(",")[0])));
                        }
                        allTotal = allTotal + total;
                    }
                }
                tv_jine.setText("￥" + allTotal);
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                break;
            // Valid only on the direct-buy path, where apigoods exists. listcard is cleared and
            // both requests rebuild it, and the address card lands at index 0 whichever request
            // answers first.
            case 3000://修改商品数量
                goodNum = obj.toString();
                listcard.clear();
                LoadingShow = true;
                if (isVirtual == 1)
                    apiaddress.load(getActivity(), this, "MMyAddressList");
                apigoods.load(getActivity(), this, "MCatchGoodsCoupon",
                        strGoodsId, Double.valueOf(goodNum), guigeId, guige);
                break;
            // Reloads the address list whatever the value of isVirtual.
            case 3001://重新加载收货地址
                LoadingShow = true;
                apiaddress.load(getActivity(), this, "MMyAddressList");
                break;
            default:
                break;
        }
    }


}
