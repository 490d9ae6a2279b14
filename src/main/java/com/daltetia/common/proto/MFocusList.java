/*
 * Wraps a repeated list of MFocus banner entries under tag 1 so that a whole set of banners
 * arrives as one message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MFocus field.
 */
public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);

	public MFocusList() {
	}

	public MFocusList(List<MFocus> list) {
		// The list is an unmodifiable copy, so changes the caller makes afterwards don't show up
		// in the message.
		this.list = immutableCopyOf(list);
	}

	private MFocusList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFocusList> {
		public List<MFocus> list;

		public Builder() {
		}

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
