/*
 * A Wire message holding a repeated list of MCartToOrder messages, an int32 showName and a string
 * addressId, with a Builder. build passes the three builder fields through the private constructor
 * to the public one, then calls setBuilder. equals and hashCode use all three fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartToOrderList extends Message {

	public static final List<MCartToOrder> DEFAULT_STORE = immutableCopyOf(null);
	public static final Integer DEFAULT_SHOWNAME = 0;
	public static final String DEFAULT_ADDRESSID = "";

	private static final long serialVersionUID = 1L;

	/**
	 * A message from the no-arg constructor keeps this ArrayList. The three-argument constructor
	 * replaces it.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCartToOrder.class)
	public List<MCartToOrder> store = new java.util.ArrayList<MCartToOrder>(); // the app adds to a new message's list

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer showName = DEFAULT_SHOWNAME;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String addressId;

	public MCartToOrderList(List<MCartToOrder> store, Integer showName,
			String addressId) {
		// store is overwritten for any argument, null included. showName and addressId keep their
		// initializers (0 and null) when given null.
		this.store = immutableCopyOf(store);
		this.showName = showName == null ? this.showName : showName;
		this.addressId = addressId == null ? this.addressId : addressId;
	}

	public MCartToOrderList() {
	}

	private MCartToOrderList(Builder builder) {
		this(builder.store, builder.showName, builder.addressId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartToOrderList))
			return false;
		MCartToOrderList o = (MCartToOrderList) obj;
		return equals(store, o.store) && equals(showName, o.showName)
				&& equals(addressId, o.addressId);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 to the seed. A result of 0 is recomputed on each call, and
			// a nonzero one stays cached even if public fields change.
			result = store != null ? store.hashCode() : 1;
			result = result * 37 + (showName != null ? showName.hashCode() : 0);
			result = result * 37 + (addressId != null ? addressId.hashCode()
					: 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MCartToOrder> store;

		public Integer showName;

		public String addressId;

		public Builder() {
		}

		public Builder(MCartToOrderList message) {
			super(message);
			if (message == null)
				return;
			// Only the list goes through copyOf. With a null message every builder field stays
			// null.
			this.store = copyOf(message.store);
			this.showName = message.showName;
			this.addressId = message.addressId;
		}

		@Override
		public MCartToOrderList build() {
			return new MCartToOrderList(this);
		}
	}

}
