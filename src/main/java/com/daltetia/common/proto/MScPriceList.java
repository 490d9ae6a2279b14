/*
 * Wire protocol buffer message with five tagged fields, four strings and one INT32; MScGoods uses
 * it as the element type of its repeated pl list. Builder gathers the values, and build() sends
 * them through the private constructor into the public one, which applies defaults for nulls.
 * equals and hashCode cover the same five fields, and hashCode caches its result in the inherited
 * hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScPriceList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SNS = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String sns;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	public MScPriceList() {
	}

	/**
	 * Null arguments keep the initial values: total falls back to 0 and the string fields stay
	 * null. For example, (null, null, null, "9.90", null) gives price "9.90", total 0 and null for
	 * the rest.
	 */
	public MScPriceList(String id, String sns, String oldPrice, String price,Integer total) {
		this.id = id == null ? this.id : id;
		this.sns = sns == null ? this.sns : sns;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.price = price == null ? this.price : price;
		this.total = total == null ? this.total : total;
	}

	private MScPriceList(Builder builder) {
		this(builder.id, builder.sns, builder.oldPrice, builder.price,builder.total);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MScPriceList)) {
			return false;
		}
		MScPriceList o = (MScPriceList) obj;
		return (equals(this.id, o.id)) && (equals(this.sns, o.sns))
				&& (equals(this.oldPrice, o.oldPrice))
				&& (equals(this.price, o.price))
				&& (equals(this.total, o.total));
	}

	public int hashCode() {
		// The hash is cached, with 0 meaning not computed. Example: all strings null and total 0
		// gives 0 at every step, since Integer 0 hashes to 0, so such a message recomputes on
		// every call.
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.sns != null ? this.sns.hashCode() : 0);
			result = result * 37
					+ (this.oldPrice != null ? this.oldPrice.hashCode() : 0);
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.total != null ? this.total.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScPriceList> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String sns;
		public String oldPrice;
		public String price;
		public Integer total;

		public Builder() {
		}

		/**
		 * A null source message leaves all builder fields null, so build() then yields a message
		 * with total 0 and null strings.
		 */
		public Builder(MScPriceList message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.sns = message.sns;
			this.oldPrice = message.oldPrice;
			this.price = message.price;
			this.total = message.total;
		}

		public MScPriceList build() {
			return new MScPriceList(this);
		}
	}
}
