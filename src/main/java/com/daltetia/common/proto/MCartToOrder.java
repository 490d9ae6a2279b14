/*
 * A Wire message with a repeated MStoreCart list under tag 1, strings storeId, info, couponId,
 * expressId and time, and an int32 payType, together with a Builder. The builder's fields flow
 * through the private constructor into the public seven-argument constructor, after which
 * setBuilder is called. equals compares all seven fields in tag order. hashCode folds the same
 * seven fields with a multiplier of 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartToOrder extends Message {

	public static final List<MStoreCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_COUPONID = "";
	public static final String DEFAULT_EXPRESSID = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_TIME = "";

	private static final long serialVersionUID = 1L;

	/**
	 * Tags fix the field numbers in the encoded form, so renumbering or reusing a tag breaks
	 * decoding of messages that are already encoded.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStoreCart.class)
	public List<MStoreCart> cart = new java.util.ArrayList<MStoreCart>(); // the app adds to a new message's list

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String couponId;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String expressId;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String time;

	/**
	 * The private constructor passes arguments by position in tag order. Five of the parameters
	 * are String, so swapping two of them still compiles.
	 */
	public MCartToOrder(List<MStoreCart> cart, String storeId, String info,
			String couponId, String expressId, Integer payType, String time) {
		// cart always takes the result of immutableCopyOf, even for a null argument. For every
		// other null argument the initializer is kept: payType stays 0 and the strings stay null.
		this.cart = immutableCopyOf(cart);
		this.storeId = storeId == null ? this.storeId : storeId;
		this.info = info == null ? this.info : info;
		this.couponId = couponId == null ? this.couponId : couponId;
		this.expressId = expressId == null ? this.expressId : expressId;
		this.payType = payType == null ? this.payType : payType;
		this.time = time == null ? this.time : time;
	}

	public MCartToOrder() {
	}

	private MCartToOrder(Builder builder) {
		this(builder.cart, builder.storeId, builder.info, builder.couponId,
				builder.expressId, builder.payType, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartToOrder))
			return false;
		MCartToOrder o = (MCartToOrder) obj;
		return equals(cart, o.cart) && equals(storeId, o.storeId)
				&& equals(info, o.info) && equals(couponId, o.couponId)
				&& equals(expressId, o.expressId)
				&& equals(payType, o.payType) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list seeds the hash with 1 instead of 0. Six multiplications by 37 follow,
			// and int arithmetic silently wraps on overflow.
			result = cart != null ? cart.hashCode() : 1;
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
			result = result * 37 + (expressId != null ? expressId.hashCode()
					: 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrder> {

		private static final long serialVersionUID = 1L;

		public List<MStoreCart> cart;

		public String storeId;

		public String info;

		public String couponId;

		public String expressId;

		/**
		 * Builder fields have no initializers, so an unset payType reaches the constructor as null
		 * and the built message gets 0.
		 */
		public Integer payType;

		public String time;

		public Builder() {
		}

		/**
		 * cart is taken through copyOf, while the six scalar fields are assigned directly. A null
		 * message leaves all of them null.
		 */
		public Builder(MCartToOrder message) {
			super(message);
			if (message == null)
				return;
			this.cart = copyOf(message.cart);
			this.storeId = message.storeId;
			this.info = message.info;
			this.couponId = message.couponId;
			this.expressId = message.expressId;
			this.payType = message.payType;
			this.time = message.time;
		}

		@Override
		public MCartToOrder build() {
			return new MCartToOrder(this);
		}
	}

}
