/*
 * Wraps a repeated list of MGoodsCode messages under tag 1 and encodes them together as one Wire
 * message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MGoodsCode field.
 */
public final class MGoodsCodeList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MGoodsCode.class)
	public List<MGoodsCode> list = immutableCopyOf(null);

	public MGoodsCodeList() {
	}

	public MGoodsCodeList(List<MGoodsCode> list) {
		// Copies the caller's entries into an unmodifiable list. Edits to the original list
		// afterwards have no effect here, and mutating this one throws.
		this.list = immutableCopyOf(list);
	}

	private MGoodsCodeList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsCodeList> {
		public List<MGoodsCode> list;

		public Builder() {
		}

		@Override
		public MGoodsCodeList build() {
			return new MGoodsCodeList(this);
		}
	}
}
