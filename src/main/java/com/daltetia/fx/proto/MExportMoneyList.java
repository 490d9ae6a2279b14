/*
 * Wire protobuf message holding only a repeated list of MExportMoney under tag 1, with a Builder
 * whose build() passes its list to the public constructor; equals and the cached hash depend on
 * the list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExportMoneyList extends Message {

	public static final List<MExportMoney> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MExportMoney.class)
	public List<MExportMoney> list = immutableCopyOf(null);

	public MExportMoneyList() {
	}

	private MExportMoneyList(MExportMoneyList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MExportMoneyList(List<MExportMoney> list) {
		// Every argument, null included, goes through immutableCopyOf before being stored.
		this.list = immutableCopyOf(list);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MExportMoneyList)) {
			return false;
		}
		MExportMoneyList o = (MExportMoneyList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, and a 0 result is recomputed on every call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExportMoneyList> {

		private static final long serialVersionUID = 1L;

		public List<MExportMoney> list;

		public Builder() {

		}

		public Builder(MExportMoneyList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The seeded list passes through copyOf rather than being assigned directly.
			this.list = copyOf(message.list);
		}

		@Override
		public MExportMoneyList build() {
			return new MExportMoneyList(this);
		}
	}

}
