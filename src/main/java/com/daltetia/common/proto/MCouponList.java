/*
 * Wraps a repeated list of MCoupon messages under tag 1 so that a whole coupon list is encoded as
 * one Wire message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MCoupon field.
 */
public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MCouponList() {
	}

	public MCouponList(List<MCoupon> list) {
		// The caller's list is copied into an unmodifiable one. Later changes to the source list
		// don't reach the message, and adding to list throws.
		this.list = immutableCopyOf(list);
	}

	private MCouponList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCouponList> {
		public List<MCoupon> list;

		public Builder() {
		}

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
