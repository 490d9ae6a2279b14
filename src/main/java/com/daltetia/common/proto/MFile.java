/*
 * Carries one file's raw bytes as an okio ByteString under tag 1 and its name string under tag 2,
 * built directly or through Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one uploaded file: its bytes and a name.
 */
public final class MFile extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * ByteString is immutable, so the bytes can't change after the message is built. The whole
	 * file is held in memory as one value.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	public MFile() {
	}

	public MFile(ByteString file, String name) {
		this.file = file;
		this.name = name;
	}

	private MFile(Builder builder) {
		this(builder.file, builder.name);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFile> {
		public ByteString file;
		public String name;

		public Builder() {
		}

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
