/*
 * Holds one record of three string fields as a Wire protobuf message, built through the
 * constructors or the nested Builder, whose build() goes through the three-argument constructor
 * and then setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCate extends Message {
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String icon;

	/**
	 * None of the three fields has an initializer, so a null argument leaves the field null, and
	 * the DEFAULT_ constants are not applied here.
	 */
	public MCate(String id, String title, String icon) {
		this.id = (id == null) ? this.id : id;
		this.title = (title == null) ? this.title : title;
		this.icon = (icon == null) ? this.icon : icon;
	}

	public MCate() {
	}

	private MCate(Builder builder) {
		this(builder.id, builder.title, builder.icon);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCate))
			return false;
		MCate o = (MCate) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(icon, o.icon);
	}

	public int hashCode() {
		// Computed once and kept in the inherited hashCode field, with 0 meaning not yet computed.
		// A null field adds 0 after the running result is multiplied by 37, so three null fields
		// hash to 0 and are recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result
					* 37
					+ (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCate> {
		public String id;
		public String title;
		public String icon;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MCate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
		}

		@Override
		public MCate build() {
			return new MCate(this);
		}
	}
}
