/*
 * Holds one banner entry as a Wire message: an image string, an INT32 redirectType code and a
 * redirectContent string. It is built directly or through a Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one banner: its image and where a tap leads.
 */
public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String img;

	/**
	 * A null redirectType means the field was left out of the message. That is a different case
	 * from an explicit 0, so readers have to check for null before unboxing.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer redirectType;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String redirectContent;

	public MFocus() {
	}

	public MFocus(String img, Integer redirectType, String redirectContent) {
		this.img = img;
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
	}

	private MFocus(Builder builder) {
		this(builder.img, builder.redirectType, builder.redirectContent);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFocus> {
		public String img;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}
}
