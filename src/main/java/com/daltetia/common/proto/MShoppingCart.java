/*
 * Models one store's group of cart entries as a Wire protobuf message. It holds a store id, name
 * and image, repeated MCart goods, a goods count, a total string, an optional MCoupon, repeated
 * MExpress options, repeated int payment types, an MExpressTime and two int flags. Builder.build()
 * goes through the private constructor, which forwards to the twelve-argument constructor and then
 * calls setBuilder. The three list fields are set through immutableCopyOf both where they are
 * declared and in the constructor, and the three Integer fields start at 0 rather than null;
 * equals and the cached hashCode cover all twelve fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCart extends Message {

    public static final Integer DEFAULT_GOODSNUM = Integer.valueOf(0);
    public static final Integer DEFAULT_ISEXIST = Integer.valueOf(0);
    public static final Integer DEFAULT_ISTIME = Integer.valueOf(0);
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_STOREIMG = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_TOTAL = "";
    private static final long serialVersionUID = 1L;
    /**
     * Each list default is immutableCopyOf(null), the same call a list field gets when the
     * constructor receives null for it.
     */
    public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
    public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
    public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String storeId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String storeName;
    @ProtoField(label = Message.Label.REPEATED, messageType = MCart.class, tag = 3)
    public List<MCart> goods = immutableCopyOf(null);
    /**
     * Starts at DEFAULT_GOODSNUM, so a null goodsNum passed to the constructor keeps 0 instead of
     * null; isExist and isTime follow the same pattern.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public Integer goodsNum = DEFAULT_GOODSNUM;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String total;
    @ProtoField(tag = 6)
    public MCoupon coupon;
    @ProtoField(label = Message.Label.REPEATED, messageType = MExpress.class, tag = 7)
    public List<MExpress> express = immutableCopyOf(null);
    @ProtoField(label = Message.Label.REPEATED, tag = 8, type = Message.Datatype.INT32)
    public List<Integer> payType = immutableCopyOf(null);
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer isExist = DEFAULT_ISEXIST;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String storeImg;
    @ProtoField(tag = 11)
    public MExpressTime time;
    @ProtoField(tag = 12, type = Message.Datatype.INT32)
    public Integer isTime = DEFAULT_ISTIME;

    /**
     * Null string or message arguments keep the field's initial value, which is null for strings
     * and messages and 0 for the Integer fields. List arguments are always replaced by
     * immutableCopyOf of the argument, null included.
     */
    public MShoppingCart(String storeId, String storeName, List<MCart> goods, Integer goodsNum, String total, MCoupon coupon, List<MExpress> express, List<Integer> payType, Integer isExist, String storeImg, MExpressTime time, Integer isTime) {
        this.storeId = storeId == null ? this.storeId : storeId;
        this.storeName = storeName == null ? this.storeName : storeName;
        this.goods = immutableCopyOf(goods);
        this.goodsNum = goodsNum == null ? this.goodsNum : goodsNum;
        this.total = total == null ? this.total : total;
        this.coupon = coupon == null ? this.coupon : coupon;
        this.express = immutableCopyOf(express);
        this.payType = immutableCopyOf(payType);
        this.isExist = isExist == null ? this.isExist : isExist;
        this.storeImg = storeImg == null ? this.storeImg : storeImg;
        this.time = time == null ? this.time : time;
        this.isTime = isTime == null ? this.isTime : isTime;
    }

    private MShoppingCart(Builder builder) {
        this(builder.storeId, builder.storeName, builder.goods, builder.goodsNum, builder.total, builder.coupon, builder.express, builder.payType, builder.isExist, builder.storeImg, builder.time, builder.isTime);
        setBuilder(builder);
    }

    public MShoppingCart() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MShoppingCart)) {
            return false;
        }
        MShoppingCart mShoppingCart = (MShoppingCart) obj;
        return equals(this.storeId, mShoppingCart.storeId) && equals(this.storeName, mShoppingCart.storeName) && equals(this.goods, mShoppingCart.goods) && equals(this.goodsNum, mShoppingCart.goodsNum) && equals(this.total, mShoppingCart.total) && equals(this.coupon, mShoppingCart.coupon) && equals(this.express, mShoppingCart.express) && equals(this.payType, mShoppingCart.payType) && equals(this.isExist, mShoppingCart.isExist) && equals(this.storeImg, mShoppingCart.storeImg) && equals(this.time, mShoppingCart.time) && equals(this.isTime, mShoppingCart.isTime);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // The result is cached in the inherited hashCode field, which this class never resets, so
        // fields should be assigned before the first call. A computed value of 0 is recomputed on
        // each call.
        if (hashCode == 0) {
            int i;
            if (this.storeId != null) {
                i = this.storeId.hashCode();
            } else {
                i = 0;
            }
            // Null strings, integers and messages add 0 while null lists add 1, and each step
            // multiplies the running value by 37; goods, express and payType contribute their list
            // hashCode.
            i = (((((((((((i * 37) + (this.storeName != null ? this.storeName.hashCode() : 0)) * 37) + (this.goods != null ? this.goods.hashCode() : 1)) * 37) + (this.goodsNum != null ? this.goodsNum.hashCode() : 0)) * 37) + (this.total != null ? this.total.hashCode() : 0)) * 37) + (this.coupon != null ? this.coupon.hashCode() : 0)) * 37) + (this.express != null ? this.express.hashCode() : 1);
            // payType is hashed on its own and then added to i*37, which equals appending it as
            // the next term of the same fold.
            int i2 = this.payType != null ? this.payType.hashCode() : 1;
            i = ((((((((i2 + (i * 37)) * 37) + (this.isExist != null ? this.isExist.hashCode() : 0)) * 37) + (this.storeImg != null ? this.storeImg.hashCode() : 0)) * 37) + (this.time != null ? this.time.hashCode() : 0)) * 37) + (this.isTime != null ? this.isTime.hashCode() : 0);
            this.hashCode = i;
            return i;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MShoppingCart> {

        private static final long serialVersionUID = 1L;
        public MCoupon coupon;
        public List<MExpress> express;
        public List<MCart> goods;
        public Integer goodsNum;
        public Integer isExist;
        public Integer isTime;
        public List<Integer> payType;
        public String storeId;
        public String storeImg;
        public String storeName;
        public MExpressTime time;
        public String total;

        /**
         * A null source leaves every builder field null; build() then turns the three Integer
         * fields into 0 and the lists into immutableCopyOf(null).
         */
        public Builder(MShoppingCart mShoppingCart) {
            super(mShoppingCart);
            if (mShoppingCart != null) {
                this.storeId = mShoppingCart.storeId;
                this.storeName = mShoppingCart.storeName;
                // List fields go through copyOf, while the strings, the integers and the coupon
                // and time messages are assigned as the same references.
                this.goods = MShoppingCart.copyOf(mShoppingCart.goods);
                this.goodsNum = mShoppingCart.goodsNum;
                this.total = mShoppingCart.total;
                this.coupon = mShoppingCart.coupon;
                this.express = MShoppingCart.copyOf(mShoppingCart.express);
                this.payType = MShoppingCart.copyOf(mShoppingCart.payType);
                this.isExist = mShoppingCart.isExist;
                this.storeImg = mShoppingCart.storeImg;
                this.time = mShoppingCart.time;
                this.isTime = mShoppingCart.isTime;
            }
        }

        public Builder() {
        }

        public MShoppingCart build() {
            return new MShoppingCart(this);
        }
    }
}
