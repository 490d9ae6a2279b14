/*
 * Carries one goods record as a Wire protobuf message of eleven tagged fields, mixing strings with
 * INT32 counters. An instance is made either through the field constructor or by filling a Builder
 * and calling build, which feeds the builder's values into that same constructor. equals compares
 * all eleven fields in declaration order. hashCode folds them into a value cached on the base
 * class.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMiniGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_ALLCNT = 0;
	public static final Integer DEFAULT_ISOWNER = 0;
	public static final String DEFAULT_STORENAME = "";

	/**
	 * The tag number, not the field name, identifies the field on the wire, so renumbering or
	 * reusing a tag breaks decoding of data written under the old number.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	/**
	 * The Integer fields start at their DEFAULT_ constant through initializers like this one. The
	 * string fields have no initializer and start null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String rebate;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer allCnt = DEFAULT_ALLCNT;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer isOwner = DEFAULT_ISOWNER;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String storeName;

	public MMiniGoods() {
	}

	/**
	 * A null argument keeps the field's current value instead of overwriting it. For total that
	 * value is the initializer's 0, and for a string such as id it stays null. For example,
	 * total=null with sellCnt=5 gives total 0 and sellCnt 5.
	 */
	public MMiniGoods(String id, String title, String logo, Integer total,
			String price, String rebate, Integer sellCnt, String oldPrice,
			Integer allCnt, Integer isOwner, String storeName) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.total = total == null ? this.total : total;
		this.price = price == null ? this.price : price;
		this.rebate = rebate == null ? this.rebate : rebate;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.allCnt = allCnt == null ? this.allCnt : allCnt;
		this.isOwner = isOwner == null ? this.isOwner : isOwner;
		this.storeName = storeName == null ? this.storeName : storeName;
	}

	/**
	 * The builder's values go through the public constructor first so they get the same null
	 * handling. Only after that is the builder passed to the base class through setBuilder.
	 */
	private MMiniGoods(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.total,
				builder.price, builder.rebate, builder.sellCnt,
				builder.oldPrice, builder.allCnt, builder.isOwner,
				builder.storeName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMiniGoods))
			return false;
		MMiniGoods o = (MMiniGoods) other;
		// Each field is compared with the base class's two-argument equals helper, and the &&
		// chain stops at the first mismatch.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(total, o.total)
				&& equals(price, o.price) && equals(rebate, o.rebate)
				&& equals(sellCnt, o.sellCnt) && equals(oldPrice, o.oldPrice)
				&& equals(allCnt, o.allCnt) && equals(isOwner, o.isOwner)
				&& equals(storeName, o.storeName);
	}

	@Override
	public int hashCode() {
		// The base class's hashCode field serves as the cache, and 0 means not yet computed. A
		// record whose fields are all null or zero hashes to 0, so its hash is recomputed on every
		// call.
		int result = hashCode;
		if (result == 0) {
			// Each later step multiplies by 37 and adds the next field's hash, and a null field
			// adds 0. With id hashing to h and title null, the value after title is h*37.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (rebate != null ? rebate.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (allCnt != null ? allCnt.hashCode() : 0);
			result = result * 37 + (isOwner != null ? isOwner.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Every builder field starts null, so a field left unset reaches the constructor as null and
	 * falls back as that constructor describes.
	 */
	public static final class Builder extends Message.Builder<MMiniGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public Integer total;
		public String price;
		public String rebate;
		public Integer sellCnt;
		public String oldPrice;
		public Integer allCnt;
		public Integer isOwner;
		public String storeName;

		public Builder() {
			super();
		}

		public Builder(MMiniGoods message) {
			super(message);
			// A null message leaves every builder field null, the same as the no-argument builder.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.total = message.total;
			this.price = message.price;
			this.rebate = message.rebate;
			this.sellCnt = message.sellCnt;
			this.oldPrice = message.oldPrice;
			this.allCnt = message.allCnt;
			this.isOwner = message.isOwner;
			this.storeName = message.storeName;
		}

		@Override
		public MMiniGoods build() {
			return new MMiniGoods(this);
		}

	}

}
