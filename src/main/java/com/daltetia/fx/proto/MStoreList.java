/*
 * Wire protobuf message holding a list of MStore under field tag 1. It is made either directly
 * from a list or through Builder, whose build passes its list to the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MStore field.
 */
public final class MStoreList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStore.class)
	public List<MStore> list = immutableCopyOf(null);

	public MStoreList() {
	}

	public MStoreList(List<MStore> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * Shares the list constructor so both paths store the list alike, then gives the builder to
	 * the base Message.
	 */
	private MStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreList> {
		public List<MStore> list;

		public Builder() {
		}

		@Override
		public MStoreList build() {
			return new MStoreList(this);
		}
	}
}
