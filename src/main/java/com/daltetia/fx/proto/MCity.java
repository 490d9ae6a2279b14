/*
 * Wire protobuf message for a city with code and name strings and an INT32 hot value, built either
 * through the public constructor or through Builder.build(), which routes the builder's fields
 * into that constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCity extends Message {

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_HOT = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	/**
	 * Only hot has an initializer, so a message built with hot unset reads 0 instead of null.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer hot = DEFAULT_HOT;

	public MCity() {
	}

	private MCity(MCity.Builder builder) {
		this(builder.code, builder.name, builder.hot);
		setBuilder(builder);
	}

	public MCity(String code, String name, Integer hot) {
		this.code = code == null ? this.code : code;
		this.name = name == null ? this.name : name;
		// Because the initializer has already run, a null hot keeps 0 here.
		this.hot = hot == null ? this.hot : hot;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCity)) {
			return false;
		}
		MCity o = (MCity) obj;
		return equals(code, o.code) && equals(name, o.name)
				&& equals(hot, o.hot);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked case: code and name null and hot 0 give 0, then 0*37+0, then 0*37+0, so the
			// result is 0 and is recomputed on every call because 0 means not cached.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (hot != null ? hot.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCity> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String name;

		public Integer hot;

		public Builder() {

		}

		public Builder(MCity message) {
			super(message);
			if (message == null) {
				return;
			}
			this.code = message.code;
			this.name = message.name;
			this.hot = message.hot;
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}

}
