/*
 * Wraps a repeated list of MCreditLog entries under tag 1 so that a whole credit history travels
 * as one Wire message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MCreditLog field.
 */
public final class MCreditLogList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> list = immutableCopyOf(null);

	public MCreditLogList() {
	}

	public MCreditLogList(List<MCreditLog> list) {
		// Copies the given entries into an unmodifiable list. Passing null also gives an empty
		// list, so readers can iterate without a null check.
		this.list = immutableCopyOf(list);
	}

	private MCreditLogList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {
		public List<MCreditLog> list;

		public Builder() {
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}
}
