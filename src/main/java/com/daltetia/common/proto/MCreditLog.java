/*
 * Models one credit log entry as a Wire message with a title, a time string, a credit amount and a
 * type code. It is filled through the four-argument constructor or through a Builder that forwards
 * to it.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one line of the credit log; type 1 adds, type 2 spends.
 */
public final class MCreditLog extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	/**
	 * credit and type are INT32 on the wire. As boxed Integers they are null when the sender
	 * omitted them, so unboxing them without a null check throws a NullPointerException.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer credit;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer type;

	public MCreditLog() {
	}

	public MCreditLog(String title, String time, Integer credit, Integer type) {
		this.title = title;
		this.time = time;
		this.credit = credit;
		this.type = type;
	}

	private MCreditLog(Builder builder) {
		this(builder.title, builder.time, builder.credit, builder.type);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditLog> {
		public String title;
		public String time;
		public Integer credit;
		public Integer type;

		public Builder() {
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}
}
