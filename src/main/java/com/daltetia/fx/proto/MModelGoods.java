/*
 * Carries a goods record as a Wire protobuf message of eight tagged fields. It lacks MMiniGoods'
 * rebate, isOwner and storeName, and its tags shift to match. A Builder feeds the field
 * constructor, equals compares all eight fields, and hashCode folds them in declaration order into
 * a cached value.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MModelGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_ALLCNT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	/**
	 * The Integer fields start at their DEFAULT_ constant through these initializers, while the
	 * string fields start null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	/**
	 * sellCnt is tag 6 here but tag 7 in MMiniGoods, and oldPrice and allCnt shift the same way.
	 * Bytes of one type therefore do not decode field-for-field as the other.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer allCnt = DEFAULT_ALLCNT;

	public MModelGoods() {
	}

	/**
	 * A null argument keeps the field's current value. For example, MModelGoods(null, "t", null,
	 * null, "9", null, null, null) leaves id null and total, sellCnt and allCnt at 0.
	 */
	public MModelGoods(String id, String title, String logo, Integer total,
			String price, Integer sellCnt, String oldPrice, Integer allCnt) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.total = total == null ? this.total : total;
		this.price = price == null ? this.price : price;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.allCnt = allCnt == null ? this.allCnt : allCnt;
	}

	/**
	 * The builder's values pass through the public constructor for its null handling before the
	 * builder is handed to setBuilder.
	 */
	private MModelGoods(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.total,
				builder.price, builder.sellCnt, builder.oldPrice, builder.allCnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MModelGoods))
			return false;
		MModelGoods o = (MModelGoods) other;
		// Fields are compared in declaration order with the base helper, and the chain stops at
		// the first mismatch.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(total, o.total)
				&& equals(price, o.price) && equals(sellCnt, o.sellCnt)
				&& equals(oldPrice, o.oldPrice) && equals(allCnt, o.allCnt);
	}

	@Override
	public int hashCode() {
		// The base class's hashCode field is the cache, and 0 means not computed. A record with
		// every field null or zero hashes to 0 and is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next hash, with null adding 0. If id hashes
			// to h and every later field is null or 0, the result is h*37^7, with int overflow
			// wrapping.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (allCnt != null ? allCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder fields start null, so an unset integer reaches the constructor as null and becomes
	 * 0.
	 */
	public static final class Builder extends Message.Builder<MModelGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public Integer total;
		public String price;
		public Integer sellCnt;
		public String oldPrice;
		public Integer allCnt;

		public Builder() {
			super();
		}

		public Builder(MModelGoods message) {
			super(message);
			// A null message leaves all builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.total = message.total;
			this.price = message.price;
			this.sellCnt = message.sellCnt;
			this.oldPrice = message.oldPrice;
			this.allCnt = message.allCnt;
		}

		@Override
		public MModelGoods build() {
			return new MModelGoods(this);
		}

	}

}
