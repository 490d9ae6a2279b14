/*
 * Wire protobuf message holding a list of MAct under field tag 1. It is made either from a list
 * directly or through Builder, whose build passes its list to the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MAct field.
 */
public final class MActList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MAct.class)
	public List<MAct> list = immutableCopyOf(null);

	public MActList() {
	}

	public MActList(List<MAct> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * Reuses the list constructor so both paths store the list the same way, then hands the
	 * builder to the base Message.
	 */
	private MActList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MActList> {
		public List<MAct> list;

		public Builder() {
		}

		@Override
		public MActList build() {
			return new MActList(this);
		}
	}
}
