/*
 * Wraps a repeated list of MMapStore entries under tag 1 so that a batch of stores travels in one
 * message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MMapStore field.
 */
public final class MMapStoreList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMapStore.class)
	public List<MMapStore> list = immutableCopyOf(null);

	public MMapStoreList() {
	}

	public MMapStoreList(List<MMapStore> list) {
		// Stores an unmodifiable copy, so the message doesn't change when the caller's list does.
		this.list = immutableCopyOf(list);
	}

	private MMapStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMapStoreList> {
		public List<MMapStore> list;

		public Builder() {
		}

		@Override
		public MMapStoreList build() {
			return new MMapStoreList(this);
		}
	}
}
