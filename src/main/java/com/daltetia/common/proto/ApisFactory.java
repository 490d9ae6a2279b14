/*
 * Centralises creation of API objects. Every static method here takes no arguments and returns a
 * new instance of one ApiM class, imported from either the common.proto.apis or the fx.proto.apis
 * package. Nothing is cached or shared between calls, so each caller owns the object it gets, and
 * changes made to one instance never show up in another. No method can return null, because each
 * body is a single constructor call; any failure would come from that constructor. The class holds
 * no fields, so calls may come in any order.
 */
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.ApiMAddComment;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCartSn;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMGoodsDetail;
import com.daltetia.common.proto.apis.ApiMGoodsOnline;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMapStoreList;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMReadNotify;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.common.proto.apis.ApiMShopCartNum;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.fx.proto.apis.ApiMActGoodsList;
import com.daltetia.fx.proto.apis.ApiMCateActList;
import com.daltetia.fx.proto.apis.ApiMCategoryList;
import com.daltetia.fx.proto.apis.ApiMCityList;
import com.daltetia.fx.proto.apis.ApiMCityMatch;
import com.daltetia.fx.proto.apis.ApiMCreditExchange;
import com.daltetia.fx.proto.apis.ApiMCreditExchangeList;
import com.daltetia.fx.proto.apis.ApiMCreditGoodsList;
import com.daltetia.fx.proto.apis.ApiMEditCollect;
import com.daltetia.fx.proto.apis.ApiMExportMoney;
import com.daltetia.fx.proto.apis.ApiMExportMoneyList;
import com.daltetia.fx.proto.apis.ApiMGetTicket;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMGuessGoodsList;
import com.daltetia.fx.proto.apis.ApiMHasNews;
import com.daltetia.fx.proto.apis.ApiMIndexActList;
import com.daltetia.fx.proto.apis.ApiMModelGoods;
import com.daltetia.fx.proto.apis.ApiMModelStoreList;
import com.daltetia.fx.proto.apis.ApiMModelTag;
import com.daltetia.fx.proto.apis.ApiMModuleList;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;
import com.daltetia.fx.proto.apis.ApiMQuickShopping;
import com.daltetia.fx.proto.apis.ApiMRechargeMoney;
import com.daltetia.fx.proto.apis.ApiMRecommendMei;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;
import com.daltetia.fx.proto.apis.ApiMSearchStore;
import com.daltetia.fx.proto.apis.ApiMSingleGoods;
import com.daltetia.fx.proto.apis.ApiMStoreAct;
import com.daltetia.fx.proto.apis.ApiMStoreCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreList;
import com.daltetia.fx.proto.apis.ApiMStoreRecommendGoods;
import com.daltetia.fx.proto.apis.ApiMStoreTagList;
import com.daltetia.fx.proto.apis.ApiMStoreTicketList;
import com.daltetia.fx.proto.apis.ApiMSysTicketList;
import com.daltetia.fx.proto.apis.ApiMTagGoodsList;

/**
 * Declares only static methods and no constructor, so the compiler's default public constructor
 * exists but an instance offers nothing; call the methods through the class name.
 */
public class ApisFactory {
    /**
     * The methods from here through getApiMCityMatch build classes from the fx.proto.apis package,
     * as the imports show. Keep the package in mind where similar names exist, such as
     * ApiMStoreCategoryList here and ApiMStoreCateList further down.
     */
    public static ApiMCateActList getApiMCateActList() {
        return new ApiMCateActList();
    }

    public static ApiMIndexActList getApiMIndexActList() {
        return new ApiMIndexActList();
    }

    public static ApiMActGoodsList getApiMActGoodsList() {
        return new ApiMActGoodsList();
    }

    public static ApiMQuickShopping getApiMQuickShopping() {
        return new ApiMQuickShopping();
    }

    public static ApiMQuickGoodsList getApiMQuickGoodsList() {
        return new ApiMQuickGoodsList();
    }

    public static ApiMGoodsList getApiMGoodsList() {
        return new ApiMGoodsList();
    }

    public static ApiMGuessGoodsList getApiMGuessGoodsList() {
        return new ApiMGuessGoodsList();
    }

    public static ApiMCategoryList getApiMCategoryList() {
        return new ApiMCategoryList();
    }

    public static ApiMStoreTagList getApiMStoreTagList() {
        return new ApiMStoreTagList();
    }

    /**
     * Returns the fx-package ApiMStoreCategoryList. getApiMStoreCateList returns a separate
     * common-package ApiMStoreCateList, and the two are distinct types that cannot be swapped for
     * each other.
     */
    public static ApiMStoreCategoryList getApiMStoreCategoryList() {
        return new ApiMStoreCategoryList();
    }

    public static ApiMCityList getApiMCityList() {
        return new ApiMCityList();
    }

    public static ApiMCityMatch getApiMCityMatch() {
        return new ApiMCityMatch();
    }

    /**
     * From here through getApiMReadNotify the returned classes come from the common.proto.apis
     * package. The method order is interleaved with the fx methods above and below, so it does not
     * follow package boundaries.
     */
    public static ApiMFocusList getApiMFocusList() {
        return new ApiMFocusList();
    }

    /**
     * The common-package ApiMCreditLogList sits apart from ApiMCreditGoodsList, ApiMCreditExchange
     * and ApiMCreditExchangeList, which are fx-package classes further down.
     */
    public static ApiMCreditLogList getApiMCreditLogList() {
        return new ApiMCreditLogList();
    }

    public static ApiMUploadFile getApiMUploadFile() {
        return new ApiMUploadFile();
    }

    public static ApiMFeedback getApiMFeedback() {
        return new ApiMFeedback();
    }

    public static ApiMSysParams getApiMSysParams() {
        return new ApiMSysParams();
    }

    public static ApiMSysParamByCode getApiMSysParamByCode() {
        return new ApiMSysParamByCode();
    }

    public static ApiMNotifyList getApiMNotifyList() {
        return new ApiMNotifyList();
    }

    public static ApiMNotify getApiMNotify() {
        return new ApiMNotify();
    }

    public static ApiMDelNotify getApiMDelNotify() {
        return new ApiMDelNotify();
    }

    public static ApiMReadNotify getApiMReadNotify() {
        return new ApiMReadNotify();
    }

    /**
     * The methods from here through getApiMCreditExchangeList return fx-package classes again.
     */
    public static ApiMModuleList getApiMModuleList() {
        return new ApiMModuleList();
    }

    public static ApiMHasNews getApiMHasNews() {
        return new ApiMHasNews();
    }

    public static ApiMCreditGoodsList getApiMCreditGoodsList() {
        return new ApiMCreditGoodsList();
    }

    public static ApiMCreditExchange getApiMCreditExchange() {
        return new ApiMCreditExchange();
    }

    public static ApiMCreditExchangeList getApiMCreditExchangeList() {
        return new ApiMCreditExchangeList();
    }

    /**
     * ApiMStoreCateList and ApiMMapStoreList are imported from the common package, unlike most of
     * the store-named classes returned in this class, which come from fx.
     */
    public static ApiMStoreCateList getApiMStoreCateList() {
        return new ApiMStoreCateList();
    }

    public static ApiMMapStoreList getApiMMapStoreList() {
        return new ApiMMapStoreList();
    }

    /**
     * The methods from here through getApiMTagGoodsList return fx-package classes again.
     */
    public static ApiMModelGoods getApiMModelGoods() {
        return new ApiMModelGoods();
    }

    public static ApiMSingleGoods getApiMSingleGoods() {
        return new ApiMSingleGoods();
    }

    public static ApiMModelTag getApiMModelTag() {
        return new ApiMModelTag();
    }

    public static ApiMModelStoreList getApiMModelStoreList() {
        return new ApiMModelStoreList();
    }

    public static ApiMRecommendMei getApiMRecommendMei() {
        return new ApiMRecommendMei();
    }

    public static ApiMTagGoodsList getApiMTagGoodsList() {
        return new ApiMTagGoodsList();
    }

    /**
     * The long run from here to getApiMGetTwoPrice returns common-package classes only, covering
     * every user, cart, coupon, address, order and payment name imported from that package.
     */
    public static ApiMGetUserInfo getApiMGetUserInfo() {
        return new ApiMGetUserInfo();
    }

    public static ApiMGetMobileMsg getApiMGetMobileMsg() {
        return new ApiMGetMobileMsg();
    }

    public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        return new ApiMCheckMobileMsg();
    }

    public static ApiMRegist getApiMRegist() {
        return new ApiMRegist();
    }

    public static ApiMLogin getApiMLogin() {
        return new ApiMLogin();
    }

    public static ApiMOauthLogin getApiMOauthLogin() {
        return new ApiMOauthLogin();
    }

    public static ApiMUpdateUser getApiMUpdateUser() {
        return new ApiMUpdateUser();
    }

    public static ApiMForgetPassword getApiMForgetPassword() {
        return new ApiMForgetPassword();
    }

    public static ApiMChangePassword getApiMChangePassword() {
        return new ApiMChangePassword();
    }

    public static ApiMLogout getApiMLogout() {
        return new ApiMLogout();
    }

    public static ApiMBindPhone getApiMBindPhone() {
        return new ApiMBindPhone();
    }

    public static ApiMGoodsOnline getApiMGoodsOnline() {
        return new ApiMGoodsOnline();
    }

    public static ApiMGoodsDetail getApiMGoodsDetail() {
        return new ApiMGoodsDetail();
    }

    public static ApiMAddShopCart getApiMAddShopCart() {
        return new ApiMAddShopCart();
    }

    public static ApiMEditShopCart getApiMEditShopCart() {
        return new ApiMEditShopCart();
    }

    /**
     * ApiMEditShopCartSn and ApiMEditShopCart are separate classes, so each factory returns its
     * own type and one cannot stand in for the other.
     */
    public static ApiMEditShopCartSn getApiMEditShopCartSn() {
        return new ApiMEditShopCartSn();
    }

    public static ApiMShopCartNum getApiMShopCartNum() {
        return new ApiMShopCartNum();
    }

    public static ApiMDelShopCart getApiMDelShopCart() {
        return new ApiMDelShopCart();
    }

    public static ApiMShopCartList getApiMShopCartList() {
        return new ApiMShopCartList();
    }

    public static ApiMMyCouponList getApiMMyCouponList() {
        return new ApiMMyCouponList();
    }

    public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
        return new ApiMCatchStoreCoupon();
    }

    public static ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
        return new ApiMCatchGoodsCoupon();
    }

    public static ApiMMyCashList getApiMMyCashList() {
        return new ApiMMyCashList();
    }

    /**
     * Returns the common-package ApiMMyMoney, whereas getApiMMyMoneyLog returns a class from the
     * fx package.
     */
    public static ApiMMyMoney getApiMMyMoney() {
        return new ApiMMyMoney();
    }

    public static ApiMMyAddressList getApiMMyAddressList() {
        return new ApiMMyAddressList();
    }

    public static ApiMDelMyAddress getApiMDelMyAddress() {
        return new ApiMDelMyAddress();
    }

    public static ApiMEditAddress getApiMEditAddress() {
        return new ApiMEditAddress();
    }

    public static ApiMMyOrderList getApiMMyOrderList() {
        return new ApiMMyOrderList();
    }

    public static ApiMAddOrder getApiMAddOrder() {
        return new ApiMAddOrder();
    }

    /**
     * ApiMAddSingleOrder and ApiMAddOrder are distinct types, each with its own factory method.
     */
    public static ApiMAddSingleOrder getApiMAddSingleOrder() {
        return new ApiMAddSingleOrder();
    }

    public static ApiMToPay getApiMToPay() {
        return new ApiMToPay();
    }

    public static ApiMAddComment getApiMAddComment() {
        return new ApiMAddComment();
    }

    public static ApiMUpdateOrder getApiMUpdateOrder() {
        return new ApiMUpdateOrder();
    }

    public static ApiMOrderInfo getApiMOrderInfo() {
        return new ApiMOrderInfo();
    }

    public static ApiMCommentList getApiMCommentList() {
        return new ApiMCommentList();
    }

    public static ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
        return new ApiMGetGoodsCodeList();
    }

    /**
     * ApiMFinishPay and ApiMToPay are distinct common-package types, created by separate methods.
     */
    public static ApiMFinishPay getApiMFinishPay() {
        return new ApiMFinishPay();
    }

    public static ApiMGetTwoPrice getApiMGetTwoPrice() {
        return new ApiMGetTwoPrice();
    }

    /**
     * Every remaining method, through getApiMRechargeMoney, returns an fx-package class.
     */
    public static ApiMRecommendStoreList getApiMRecommendStoreList() {
        return new ApiMRecommendStoreList();
    }

    public static ApiMStoreList getApiMStoreList() {
        return new ApiMStoreList();
    }

    public static ApiMSysTicketList getApiMSysTicketList() {
        return new ApiMSysTicketList();
    }

    public static ApiMStoreTicketList getApiMStoreTicketList() {
        return new ApiMStoreTicketList();
    }

    public static ApiMGetTicket getApiMGetTicket() {
        return new ApiMGetTicket();
    }

    public static ApiMStoreRecommendGoods getApiMStoreRecommendGoods() {
        return new ApiMStoreRecommendGoods();
    }

    public static ApiMStoreGoodsList getApiMStoreGoodsList() {
        return new ApiMStoreGoodsList();
    }

    public static ApiMStoreAct getApiMStoreAct() {
        return new ApiMStoreAct();
    }

    public static ApiMSearchStore getApiMSearchStore() {
        return new ApiMSearchStore();
    }

    public static ApiMStoreDetail getApiMStoreDetail() {
        return new ApiMStoreDetail();
    }

    public static ApiMGoodsCollectList getApiMGoodsCollectList() {
        return new ApiMGoodsCollectList();
    }

    public static ApiMStoreCollectList getApiMStoreCollectList() {
        return new ApiMStoreCollectList();
    }

    public static ApiMEditCollect getApiMEditCollect() {
        return new ApiMEditCollect();
    }

    /**
     * Shares a name stem with getApiMMyMoney, but this one returns a class from the fx package
     * rather than common.
     */
    public static ApiMMyMoneyLog getApiMMyMoneyLog() {
        return new ApiMMyMoneyLog();
    }

    public static ApiMExportMoney getApiMExportMoney() {
        return new ApiMExportMoney();
    }

    public static ApiMExportMoneyList getApiMExportMoneyList() {
        return new ApiMExportMoneyList();
    }

    /**
     * To add a new API type, add its import and one more method of this same shape; no registry or
     * lookup table in this class needs updating.
     */
    public static ApiMRechargeMoney getApiMRechargeMoney() {
        return new ApiMRechargeMoney();
    }

}
