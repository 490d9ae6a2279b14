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

		public Builder(MNotifyList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		// Wire 1.8 looks up one setter per field when it builds its adapter.
		public Builder list(List<MNotify> list) {
			this.list = checkForNulls(list);
			return this;
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
