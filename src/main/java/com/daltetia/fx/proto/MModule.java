/*
 * Carries a module entry as a Wire protobuf message of two INT32 fields, type and style, and a
 * string data. Direct construction and Builder.build both pass through the three-argument
 * constructor, which keeps the 0 defaults for null integers.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MModule extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_STYLE = 0;
	public static final String DEFAULT_DATA = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer style = DEFAULT_STYLE;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String data;

	public MModule() {
	}

	public MModule(Integer type, Integer style, String data) {
		// A null argument keeps the initializer value, so MModule(null, null, "x") has type 0,
		// style 0 and data "x".
		this.type = type == null ? this.type : type;
		this.style = style == null ? this.style : style;
		this.data = data == null ? this.data : data;
	}

	private MModule(Builder builder) {
		this(builder.type, builder.style, builder.data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MModule))
			return false;
		MModule o = (MModule) other;
		return equals(type, o.type) && equals(style, o.style)
				&& equals(data, o.data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash folds type, style and data with multiplier 37. Type 1, style 2 and null data
		// give 1, then 1*37+2=39, then 39*37+0=1443. Type 0, style 0 and null data give 0, which
		// is recomputed on every call because 0 marks the cache as empty.
		if (result == 0) {
			result = type != null ? type.hashCode() : 0;
			result = result * 37 + (style != null ? style.hashCode() : 0);
			result = result * 37 + (data != null ? data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MModule> {

		private static final long serialVersionUID = 1L;

		public Integer type;
		public Integer style;
		public String data;

		public Builder() {
			super();
		}

		public Builder(MModule message) {
			super(message);
			// A null message leaves type, style and data null in the builder.
			if (message == null)
				return;
			this.type = message.type;
			this.style = message.style;
			this.data = message.data;
		}

		@Override
		public MModule build() {
			return new MModule(this);
		}

	}

}
