/*
 * Holds one coupon as a Wire message with nine optional fields. Every field is a string except
 * total, which is an INT32. Values arrive through the nine-argument constructor or through a
 * Builder whose build() forwards each field to that constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one coupon (platform or store).
 */
public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers, not field names, identify fields on the wire. Renumbering or reusing a tag
	 * breaks decoding of data the other side encodes.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String value;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String full;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String endTime;

	/**
	 * total is a boxed Integer, so a missing total stays null instead of reading as zero.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String styleParam;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String storeName;

	public MCoupon() {
	}

	public MCoupon(String id, String value, String full, String beginTime, String endTime, Integer total, String img, String styleParam, String storeName) {
		this.id = id;
		this.value = value;
		this.full = full;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.total = total;
		this.img = img;
		this.styleParam = styleParam;
		this.storeName = storeName;
	}

	private MCoupon(Builder builder) {
		// The argument order must match the public constructor's parameter list. Swapping two
		// adjacent String arguments still compiles but stores the values in the wrong fields.
		this(builder.id, builder.value, builder.full, builder.beginTime, builder.endTime, builder.total, builder.img, builder.styleParam, builder.storeName);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCoupon> {
		public String id;
		public String value;
		public String full;
		public String beginTime;
		public String endTime;
		public Integer total;
		public String img;
		public String styleParam;
		public String storeName;

		public Builder() {
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
