package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one notice.
 */
public final class MNotify extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String createTime;

	public MNotify() {
	}

	public MNotify(String title, String content, String createTime) {
		this.title = title;
		this.content = content;
		this.createTime = createTime;
	}

	private MNotify(Builder builder) {
		this(builder.title, builder.content, builder.createTime);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNotify> {
		public String title;
		public String content;
		public String createTime;

		public Builder() {
		}

		public Builder(MNotify message) {
			super(message);
			if (message == null)
				return;
			this.title = message.title;
			this.content = message.content;
			this.createTime = message.createTime;
		}

		// Wire 1.8 looks up one setter per field when it builds its adapter.
		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder content(String content) {
			this.content = content;
			return this;
		}

		public Builder createTime(String createTime) {
			this.createTime = createTime;
			return this;
		}

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
