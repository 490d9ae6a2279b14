/*
 * Defines a protobuf message holding one string and a repeated list of MMoney messages, plus a
 * builder. Builder.build passes the builder's two fields into the public constructor, so both ways
 * of creating a message treat nulls the same way. Builder(MMoneyList) copies a message back into a
 * builder so it can be edited.
 */
package com.daltetia.fx.proto;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMoneyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_MONEY = "";
	public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Tags 1 and 2 define the encoded form, so renumbering them would misread data encoded before
	 * the change.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String money;
	@ProtoField(tag = 2, label = REPEATED, messageType = MMoney.class)
	public List<MMoney> list = immutableCopyOf(null);

	public MMoneyList() {
		super();
	}

	public MMoneyList(String money, List<MMoney> list) {
		super();
		this.money = money == null ? this.money : money;
		this.list = immutableCopyOf(list);
	}

	private MMoneyList(Builder builder) {
		this(builder.money, builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MMoneyList)) {
			return false;
		}
		MMoneyList o = (MMoneyList) other;
		return equals(money, o.money) && equals(list, o.list);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed. For a null
		// money and an empty list the result is 0*37+1 = 1, and a null list also gives 1.
		int result = hashCode;
		if (result == 0) {
			result = money != null ? money.hashCode() : 0;
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoneyList> {

		private static final long serialVersionUID = 1L;

		public String money;
		public List<MMoney> list;

		public Builder() {
		}

		public Builder(MMoneyList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.money = message.money;
			this.list = copyOf(message.list);
		}

		@Override
		public MMoneyList build() {
			return new MMoneyList(this);
		}

	}

}
