/*
 * Holds a money record as a Wire protobuf message: five string fields and an INT32 type.
 * Builder.build feeds the six-argument constructor, which keeps the current value of any field
 * given null. equals compares all six fields, and hashCode caches a combined value on the base
 * class.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMoney extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String totalPrice;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	/**
	 * type is the only field with an initializer, so it starts at 0 while the five strings start
	 * null.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MMoney() {
	}

	/**
	 * Null arguments keep current values, so a null type stays 0 and a null remark stays null.
	 */
	public MMoney(String id, String time, String remark, String totalPrice,
			String price, Integer type) {
		this.id = id == null ? this.id : id;
		this.time = time == null ? this.time : time;
		this.remark = remark == null ? this.remark : remark;
		this.totalPrice = totalPrice == null ? this.totalPrice : totalPrice;
		this.price = price == null ? this.price : price;
		this.type = type == null ? this.type : type;
	}

	/**
	 * The builder's values go through the public constructor first, then the builder is passed to
	 * setBuilder.
	 */
	private MMoney(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMoney))
			return false;
		MMoney o = (MMoney) other;
		// Comparison runs in declaration order through the base helper and stops at the first
		// unequal field.
		return equals(id, o.id) && equals(time, o.time)
				&& equals(remark, o.remark) && equals(totalPrice, o.totalPrice)
				&& equals(price, o.price) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the base field, with 0 meaning not computed. With type 3 and every
		// string null, each step before type yields 0 and the result is 0*37+3=3.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37
					+ (totalPrice != null ? totalPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoney> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public String remark;
		public String totalPrice;
		public String price;
		public Integer type;

		public Builder() {
			super();
		}

		public Builder(MMoney message) {
			super(message);
			// A null message leaves every builder field null, as with the no-argument builder.
			if (message == null)
				return;
			this.id = message.id;
			this.time = message.time;
			this.remark = message.remark;
			this.totalPrice = message.totalPrice;
			this.price = message.price;
			this.type = message.type;
		}

		@Override
		public MMoney build() {
			return new MMoney(this);
		}

	}

}
