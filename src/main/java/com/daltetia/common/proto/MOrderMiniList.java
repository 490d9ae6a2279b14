/*
 * Wraps a repeated list of MOrderMini messages under tag 1, encoding a batch of short order
 * entries as one Wire message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MOrderMini field (the order list).
 */
public final class MOrderMiniList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> list = immutableCopyOf(null);

	public MOrderMiniList() {
	}

	public MOrderMiniList(List<MOrderMini> list) {
		// Copies the entries into an unmodifiable list. Later edits to the source list don't reach
		// the message.
		this.list = immutableCopyOf(list);
	}

	private MOrderMiniList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MOrderMiniList> {
		public List<MOrderMini> list;

		public Builder() {
		}

		@Override
		public MOrderMiniList build() {
			return new MOrderMiniList(this);
		}
	}
}
