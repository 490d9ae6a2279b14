/*
 * A Wire message with string id, serial and secret and an int32 state under tags 1 to 4, plus a
 * Builder. build hands the builder's fields through the private constructor to the public one,
 * then calls setBuilder. equals and hashCode cover all four fields in tag order, and hashCode
 * caches its result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsCode extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SERIAL = "";
	public static final String DEFAULT_SECRET = "";
	public static final Integer DEFAULT_STATE = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String serial;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String secret;

	/**
	 * state is the only field with an initializer, so a null argument or unset builder value gives
	 * 0 here, while id, serial and secret stay null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	/**
	 * The parameter order must match the private constructor's call. serial and secret are both
	 * String, so swapping them would still compile.
	 */
	public MGoodsCode(String id, String serial, String secret, Integer state) {
		this.id = id == null ? this.id : id;
		this.serial = serial == null ? this.serial : serial;
		this.secret = secret == null ? this.secret : secret;
		this.state = state == null ? this.state : state;
	}

	public MGoodsCode() {
	}

	private MGoodsCode(Builder builder) {
		this(builder.id, builder.serial, builder.secret, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsCode))
			return false;
		MGoodsCode o = (MGoodsCode) obj;
		return equals(id, o.id) && equals(serial, o.serial)
				&& equals(secret, o.secret) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		// The hash multiplies by 37 before adding each field, so the same values in different
		// fields give different results. The cached value is kept once nonzero.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (serial != null ? serial.hashCode() : 0);
			result = result * 37 + (secret != null ? secret.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCode> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String serial;

		public String secret;

		public Integer state;

		public Builder() {
		}

		/**
		 * A null message returns early, leaving every builder field null.
		 */
		public Builder(MGoodsCode message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.serial = message.serial;
			this.secret = message.secret;
			this.state = message.state;
		}

		@Override
		public MGoodsCode build() {
			return new MGoodsCode(this);
		}
	}

}
