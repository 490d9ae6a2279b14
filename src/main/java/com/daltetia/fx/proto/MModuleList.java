/*
 * Wire protobuf message holding a list of MModule under field tag 1. It is made either from a list
 * directly or through Builder, whose build passes its own list to the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MModule field (the home modules).
 */
public final class MModuleList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MModule.class)
	public List<MModule> list = immutableCopyOf(null);

	public MModuleList() {
	}

	public MModuleList(List<MModule> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * Goes through the list constructor so both ways of making it store the list alike, then hands
	 * the builder to the base Message.
	 */
	private MModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MModuleList> {
		public List<MModule> list;

		public Builder() {
		}

		@Override
		public MModuleList build() {
			return new MModuleList(this);
		}
	}
}
