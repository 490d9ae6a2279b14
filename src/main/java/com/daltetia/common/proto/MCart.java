/*
 * Holds one cart entry as a Wire protobuf message. Its fifteen tagged fields carry identifiers,
 * image and title text, two prices held as strings, a quantity, a repeated MGoodsCode list and
 * several Integer flags and counts. Instances come from the no-argument constructor, from the
 * all-arguments constructor, or from MCart.Builder, whose build() goes through a private
 * constructor into the all-arguments one. That path keeps each field's initial value whenever the
 * supplied value is null, so Integer fields fall back to 0 and String fields stay null. equals and
 * hashCode cover the same fifteen fields, and the hash is cached in the inherited hashCode field
 * after its first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 购物车中的商品
 * <br/>
 * 此cart就是购物车里商品列表
 */
public final class MCart extends Message {
  
    /**
     * 必须 - 购物车id
      */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    
    /**
     * 关联商品表里的多个图片的其中一个，可能会用到
      */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String img;
    
    /**
     * 购物车标题 必须
      */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String title;
    
    /**
     * 市场价格，如果要划掉标注的用这个。可能为空。
      */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String oldPrice;
    
    /**
     * 当前价格
      */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String nowPrice;
    
    /**
     * 商品购买数量
      */
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer num = DEFAULT_NUM;
    
    /**
     * 商品id
      */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String goodsId;
    
    /**
     * 规格
      */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String info;
    
    /**
     * 商品标记 （0不是团购商品 1是团购商品）
      */
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer type = DEFAULT_TYPE;
    
    /**
     * 团购商品需要的码
      */
    @ProtoField(label = Label.REPEATED, messageType = MGoodsCode.class, tag = 10)
    public List<MGoodsCode> code = immutableCopyOf(null);
    
    /**
     * 团购商品总数
      */
    @ProtoField(tag = 11, type = Datatype.INT32)
    public Integer total = DEFAULT_TOTAL;
    
    /**
     * 团购商品最大可购买数量
      */
    @ProtoField(tag = 12, type = Datatype.INT32)
    public Integer max = DEFAULT_MAX;
    
    /**
     * 海外购过滤 < p/ >是否存在 1存在 0不存在 2快递不支持
      */
    @ProtoField(tag = 13, type = Datatype.INT32)
    public Integer isExist = DEFAULT_ISEXIST;
    
    /**
     * Tag numbers identify fields in the encoded protobuf bytes, so this 14 and the other tags
     * must stay fixed and unique once messages are exchanged.
     */
    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer hasSn = DEFAULT_HASSN;
    
    /**
     * 团购商品选中的商品的sn（有可能存在多个sn，用，隔开）
      */
    @ProtoField(tag = 15, type = Datatype.STRING)
    public String sns;
    

    /**
     * Passes the builder's values through unchanged, nulls included, and lets the all-arguments
     * constructor apply the fallbacks.
     */
    private MCart(Builder builder) {
        this(builder.id, builder.img, builder.title, builder.oldPrice, builder.nowPrice, builder.num, builder.goodsId,
                builder.info, builder.type, builder.code, builder.total, builder.max, builder.isExist, builder.hasSn,
                builder.sns);
        // setBuilder is called only after every field has been assigned.
        setBuilder(builder);
    }

    /**
     * Instantiates a new m cart.
     */
    public MCart() {
        // The fields keep their initial values: the Integer ones get 0 from their DEFAULT_
        // constants, code gets immutableCopyOf(null), and the String ones stay null.
        super();
    }
    
    /**
     * Instantiates a new m cart.
     *
     * @param id the id
     * @param img the img
     * @param title the title
     * @param oldPrice the old price
     * @param nowPrice the now price
     * @param num the num
     * @param goodsId the goods id
     * @param info the info
     * @param type the type
     * @param code the code
     * @param total the total
     * @param max the max
     * @param isExist the is exist
     * @param hasSn the has sn
     * @param sns the sns
     */
    public MCart(String id, String img, String title, String oldPrice, String nowPrice, Integer num, String goodsId, String info, Integer type, List<MGoodsCode> code, Integer total, Integer max, Integer isExist, Integer hasSn, String sns) {
		super();
		// Each field takes the argument unless it is null, in which case the initializer's value
		// stays. For example, a null num leaves num at DEFAULT_NUM, which is 0, while a null id
		// leaves id null because id has no initializer.
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.title = title == null ? this.title : title;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.nowPrice = nowPrice == null ? this.nowPrice : nowPrice;
		this.num = num == null ? this.num : num;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.info = info == null ? this.info : info;
		this.type = type == null ? this.type : type;
		// code is the only field without a null check; it always takes the result of
		// immutableCopyOf on the argument, including when the argument is null.
		this.code = immutableCopyOf(code);
		this.total = total == null ? this.total : total;
		this.max = max == null ? this.max : max;
		this.isExist = isExist == null ? this.isExist : isExist;
		this.hasSn = hasSn == null ? this.hasSn : hasSn;
		this.sns = sns == null ? this.sns : sns;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // MCart is final, so this instanceof test accepts only MCart objects. The fifteen fields
        // are then compared pairwise through the inherited two-argument equals helper.
        if (!(obj instanceof MCart)) return false;
        MCart o = (MCart) obj;
        return equals(id, o.id)
                && equals(img, o.img)
                && equals(title, o.title)
                && equals(oldPrice, o.oldPrice)
                && equals(nowPrice, o.nowPrice)
                && equals(num, o.num)
                && equals(goodsId, o.goodsId)
                && equals(info, o.info)
                && equals(type, o.type)
                && equals(code, o.code)
                && equals(total, o.total)
                && equals(max, o.max)
                && equals(isExist, o.isExist)
                && equals(hasSn, o.hasSn)
                && equals(sns, o.sns);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a cart whose hash really comes out as 0
        // is recomputed on every call. The cache is never cleared here, so if a public field
        // changes after the first call, the earlier hash is still returned.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            result = result * 37 + (nowPrice != null ? nowPrice.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            // A null code adds 1 rather than 0, and an empty list also hashes to 1. So a cart
            // whose other fields are all null or 0 hashes to 37^5 = 69343957, because five more
            // multiply-by-37 steps follow this one.
            result = result * 37 + (code != null ? code.hashCode() : 1);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
            result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
            result = result * 37 + (sns != null ? sns.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_NOWPRICE = "";
    /**
     * The Integer field initializers read these constants, so a cart from the no-argument
     * constructor has num, type, total, max, isExist and hasSn equal to 0 rather than null.
     */
    public static final Integer DEFAULT_NUM = 0;
    public static final String DEFAULT_GOODSID = "";
    public static final String DEFAULT_INFO = "";
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * Built by the same expression as the initializer of the code field.
     */
    public static final List<MGoodsCode> DEFAULT_CODE = immutableCopyOf(null);
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_MAX = 0;
    public static final Integer DEFAULT_ISEXIST = 0;
    public static final Integer DEFAULT_HASSN = 0;
    public static final String DEFAULT_SNS = "";
    /**
     * The Class Builder.
     */
    public static final class Builder extends Message.Builder<MCart> {

        private static final long serialVersionUID = 1L;
        
        /**
         * 必须 - 购物车id
          */
        public String id;
        
        /**
         * 关联商品表里的多个图片的其中一个，可能会用到
          */
        public String img;
        
        /**
         * 购物车标题 必须
          */
        public String title;
        
        /**
         * 市场价格，如果要划掉标注的用这个。可能为空。
          */
        public String oldPrice;
        
        /**
         * 当前价格
          */
        public String nowPrice;
        
        /**
         * 商品购买数量
          */
        public Integer num;
        
        /**
         * 商品id
          */
        public String goodsId;
        
        /**
         * 规格
          */
        public String info;
        
        /**
         * 商品标记 （0不是团购商品 1是团购商品）
          */
        public Integer type;
        
        /**
         * 团购商品需要的码
          */
        public List<MGoodsCode> code;
        
        /**
         * 团购商品总数
          */
        public Integer total;
        
        /**
         * 团购商品最大可购买数量
          */
        public Integer max;
        
        /**
         * 海外购过滤 < p/ >是否存在 1存在 0不存在 2快递不支持
          */
        public Integer isExist;
        
        /**
         * Starts null like every Builder field; build() turns a null here into 0 through the
         * message's initializer and null fallback.
         */
        public Integer hasSn;
        
        /**
         * 团购商品选中的商品的sn（有可能存在多个sn，用，隔开）
          */
        public String sns;
        

        /**
         * Instantiates a new builder.
         */
        public Builder() {
            // All fields start null, so new Builder().build() gives a cart whose Integer fields
            // are 0 and whose String fields are null.
            super();
        }


        /**
         * Instantiates a new builder.
         *
         * @param message the message
         */
        public Builder(MCart message) {
            super(message);
            // A null message leaves every field null, which builds the same result as the
            // no-argument builder.
            if (message == null) return;
            this.id = message.id;
            this.img = message.img;
            this.title = message.title;
            this.oldPrice = message.oldPrice;
            this.nowPrice = message.nowPrice;
            this.num = message.num;
            this.goodsId = message.goodsId;
            this.info = message.info;
            this.type = message.type;
            // code goes through copyOf, while every other field is assigned directly from the
            // message.
            this.code = copyOf(message.code);
            this.total = message.total;
            this.max = message.max;
            this.isExist = message.isExist;
            this.hasSn = message.hasSn;
            this.sns = message.sns;
        }

        @Override
        public MCart build() {
            // build() checks no field before constructing, so id and title can be null in the
            // result even though their Javadoc marks them as required.
            return new MCart(this);
        }
        
    }
    
    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
    
}
