/*
 * Wire protobuf message whose only field is a repeated list of MCity entries under tag 1, with a
 * Builder whose build() passes its list to the public constructor; equality and the cached hash
 * depend on that list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCityList extends Message {

	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCity.class)
	public List<MCity> list = immutableCopyOf(null);

	public MCityList() {
	}

	private MCityList(MCityList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MCityList(List<MCity> list) {
		// Every argument, null included, passes through immutableCopyOf before being stored.
		this.list = immutableCopyOf(list);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCityList)) {
			return false;
		}
		MCityList o = (MCityList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCityList> {

		private static final long serialVersionUID = 1L;

		public List<MCity> list;

		public Builder() {

		}

		public Builder(MCityList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}

}
