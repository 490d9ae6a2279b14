/*
 * Holds one notice as a Wire message: title, content and createTime, all optional strings under
 * tags 1 to 3.
 */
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

	/**
	 * createTime is a plain string, so any parsing into a date happens outside this message, in
	 * whatever format the sender writes.
	 */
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
		// Passes the builder to the base class after the three string fields are copied.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNotify> {
		public String title;
		public String content;
		public String createTime;

		public Builder() {
		}

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
