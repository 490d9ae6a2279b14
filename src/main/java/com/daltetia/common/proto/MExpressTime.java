/*
 * Pairs a repeated list of day strings under tag 1 with a repeated list of MExpressShortTime
 * messages under tag 2. The two lists are independent fields, and nothing in the message links an
 * entry of one to an entry of the other.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the delivery days and the time slots a store offers.
 */
public final class MExpressTime extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public List<String> day = immutableCopyOf(null);

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MExpressShortTime.class)
	public List<MExpressShortTime> time = immutableCopyOf(null);

	public MExpressTime() {
	}

	public MExpressTime(List<String> day, List<MExpressShortTime> time) {
		// Each list is copied on its own, so passing null for either one leaves only that field
		// empty.
		this.day = immutableCopyOf(day);
		this.time = immutableCopyOf(time);
	}

	private MExpressTime(Builder builder) {
		this(builder.day, builder.time);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExpressTime> {
		public List<String> day;
		public List<MExpressShortTime> time;

		public Builder() {
		}

		@Override
		public MExpressTime build() {
			return new MExpressTime(this);
		}
	}
}
