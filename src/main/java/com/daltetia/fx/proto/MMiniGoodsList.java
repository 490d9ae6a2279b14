/*
 * Wraps a repeated list of MMiniGoods records and one MAct message as a Wire protobuf message.
 * Direct construction and Builder.build both go through the two-argument constructor, and equals
 * and hashCode cover both fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the value immutableCopyOf gives for a null list, which the no-argument constructor
	 * assigns to list.
	 */
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list;

	@ProtoField(tag = 2)
	public MAct act;

	public MMiniGoodsList() {
		this.list = DEFAULT_LIST;
	}

	public MMiniGoodsList(List<MMiniGoods> list, MAct act) {
		// The list is replaced by immutableCopyOf's result even when the argument is null. act
		// keeps its null starting value when null is passed.
		this.list = immutableCopyOf(list);
		this.act = act == null ? this.act : act;
	}

	private MMiniGoodsList(Builder builder) {
		this(builder.list, builder.act);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMiniGoodsList))
			return false;
		MMiniGoodsList o = (MMiniGoodsList) other;
		return equals(list, o.list) && equals(act, o.act);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 rather than 0. With a list hash of L and a null act, the
			// result is L*37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (act != null ? act.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MMiniGoods> list;
		public MAct act;

		public Builder() {
			super();
		}

		public Builder(MMiniGoodsList message) {
			super(message);
			if (message == null)
				return;
			// The list is passed through copyOf, while act is assigned directly.
			this.list = copyOf(message.list);
			this.act = message.act;
		}

		@Override
		public MMiniGoodsList build() {
			return new MMiniGoodsList(this);
		}

	}

}
