/*
 * Wraps a repeated list of MUserAddress messages under tag 1. The list is built directly or
 * through a Builder that forwards its list to the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping the user's addresses; the field is named address.
 */
public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = immutableCopyOf(null);

	public MUserAddressList() {
	}

	public MUserAddressList(List<MUserAddress> address) {
		// A null argument also gives an empty list. Any other list is copied into an unmodifiable
		// one, so later changes by the caller don't reach the message.
		this.address = immutableCopyOf(address);
	}

	private MUserAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {
		public List<MUserAddress> address;

		public Builder() {
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
