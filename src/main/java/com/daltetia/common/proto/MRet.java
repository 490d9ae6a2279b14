package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a plain reply: a result code and a text (a message, a balance, a file id, ...).
 */
public final class MRet extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * code is a boxed Integer that may be null; compare it with equals, since == tests identity
	 * and can fail for values outside -128 to 127.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String msg;

	public MRet() {
	}

	public MRet(Integer code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	private MRet(Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MRet> {
		public Integer code;
		public String msg;

		public Builder() {
		}

		@Override
		public MRet build() {
			return new MRet(this);
		}
	}
}
