/*
 * Carries an account's id and verify strings as a Wire protobuf message under tags 1 and 2. You
 * can create one with the two-argument constructor, or fill a Builder and call build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a signed-in account: the user id and the verify token.
 */
public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String verify;

	public MAccount() {
	}

	public MAccount(String id, String verify) {
		this.id = id;
		this.verify = verify;
	}

	private MAccount(Builder builder) {
		this(builder.id, builder.verify);
		// setBuilder hands the builder to the Wire base class, so any unknown fields the builder
		// held are kept alongside id and verify.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MAccount> {
		public String id;
		public String verify;

		public Builder() {
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
