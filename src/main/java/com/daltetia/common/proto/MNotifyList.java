/*
 * Wraps a repeated list of MNotify notices under tag 1 so that all notices arrive together in one
 * message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping one repeated MNotify field.
 */
public final class MNotifyList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> list = immutableCopyOf(null);

	public MNotifyList() {
	}

	public MNotifyList(List<MNotify> list) {
		// The caller's notices are copied into an unmodifiable list, so adding to list afterwards
		// throws.
		this.list = immutableCopyOf(list);
	}

	private MNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNotifyList> {
		public List<MNotify> list;

		public Builder() {
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
