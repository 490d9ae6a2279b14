/*
 * Wraps a single repeated list of MMiniStore records as a Wire protobuf message. The list is built
 * either through the one-argument constructor or through Builder.build, which calls that
 * constructor, and equality and hashing depend only on that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniStoreList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the shared list value that the no-argument constructor assigns.
	 */
	public static final List<MMiniStore> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMiniStore.class)
	public List<MMiniStore> list;

	public MMiniStoreList() {
		this.list = DEFAULT_LIST;
	}

	public MMiniStoreList(List<MMiniStore> list) {
		// A null argument is not special-cased here and is handed straight to immutableCopyOf.
		this.list = immutableCopyOf(list);
	}

	private MMiniStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMiniStoreList))
			return false;
		MMiniStoreList o = (MMiniStoreList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is the list's own hash, or 1 when list is null. Under the java.util.List
			// contract an empty list also hashes to 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniStoreList> {

		private static final long serialVersionUID = 1L;

		public List<MMiniStore> list;

		public Builder() {
			super();
		}

		public Builder(MMiniStoreList message) {
			super(message);
			if (message == null)
				return;
			// The list is passed through copyOf rather than assigned like a scalar.
			this.list = copyOf(message.list);
		}

		@Override
		public MMiniStoreList build() {
			return new MMiniStoreList(this);
		}

	}

}
