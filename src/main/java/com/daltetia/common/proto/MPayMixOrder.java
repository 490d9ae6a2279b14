/*
 * Wire protocol buffer message with three string fields, tags 1 to 3. It is built either directly
 * through the three-argument constructor or via Builder, whose build() routes through that same
 * constructor. equals and hashCode cover all three fields, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_OFFLINE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String ids;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String offline;

	public MPayMixOrder() {
	}

	/**
	 * A null argument leaves that field at its initial null, so unset fields are null rather than
	 * the empty DEFAULT_ strings.
	 */
	public MPayMixOrder(String ids, String price, String offline) {
		this.ids = ids == null ? this.ids : ids;
		this.price = price == null ? this.price : price;
		this.offline = offline == null ? this.offline : offline;
	}

	private MPayMixOrder(Builder builder) {
		this(builder.ids, builder.price, builder.offline);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MPayMixOrder)) {
			return false;
		}
		MPayMixOrder o = (MPayMixOrder) obj;
		return (equals(this.ids, o.ids)) && (equals(this.price, o.price))
				&& (equals(this.offline, o.offline));
	}

	public int hashCode() {
		// Example: with all three fields null, the steps give 0, then 0*37+0 = 0, then 0 again.
		// That equals the not-computed marker, so such a message recomputes on every call.
		int result = this.hashCode;
		if (result == 0) {
			result = this.ids != null ? this.ids.hashCode() : 0;
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.offline != null ? this.offline.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;
		public String ids;
		public String price;
		public String offline;

		public Builder() {
		}

		public Builder(MPayMixOrder message) {
			super(message);
			if (message == null)
				return;
			this.ids = message.ids;
			this.price = message.price;
			this.offline = message.offline;
		}

		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}
}
