/*
 * Wraps a repeated list of MCate as a single Wire protobuf message, with equality and hash taken
 * from that list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCateList extends Message {
	public static final List<MCate> DEFAULT_CATE = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCate.class)
	public List<MCate> cate;

	/**
	 * The field has no initializer, so the no-argument constructor assigns DEFAULT_CATE itself;
	 * the list constructor instead always passes its argument, null included, through
	 * immutableCopyOf.
	 */
	public MCateList() {
		this.cate = DEFAULT_CATE;
	}

	public MCateList(List<MCate> cate) {
		this.cate = immutableCopyOf(cate);
	}

	private MCateList(Builder builder) {
		this(builder.cate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj == this) ? true
				: (obj instanceof MCateList) ? equals(cate,
						((MCateList) obj).cate) : false;
	}

	public int hashCode() {
		// Computes the list's hash once, using 1 if cate is null, and stores it in the inherited
		// hashCode field, where a stored 0 means not yet computed.
		int hash = hashCode;
		return hash != 0 ? hash : (hashCode = cate != null ? cate.hashCode()
				: 1);
	}

	public static final class Builder extends Message.Builder<MCateList> {
		public List<MCate> cate;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MCateList message) {
			super(message);
			if (message == null)
				return;
			this.cate = MCateList.copyOf(message.cate);
		}

		@Override
		public MCateList build() {
			return new MCateList(this);
		}
	}
}
