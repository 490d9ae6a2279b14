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

	private MModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MModuleList> {
		public List<MModule> list;

		public Builder() {
		}

		public Builder(MModuleList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		// Wire 1.8 looks up one setter per field when it builds its adapter.
		public Builder list(List<MModule> list) {
			this.list = checkForNulls(list);
			return this;
		}

		@Override
		public MModuleList build() {
			return new MModuleList(this);
		}
	}
}
