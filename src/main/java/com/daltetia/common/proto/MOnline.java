/*
 * Wire protobuf message with two optional string fields, code at tag 1 and ids at tag 2. It is
 * built directly or through the nested Builder, and has field-wise equality and a lazily cached
 * hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MOnline extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_IDS = "";

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String ids;

	public MOnline() {
	}

	/**
	 * Neither field has an initializer, so a null argument leaves that field null. The
	 * empty-string DEFAULT_ constants are not applied here.
	 */
	public MOnline(String code, String ids) {
		this.code = code == null ? this.code : code;
		this.ids = ids == null ? this.ids : ids;
	}

	private MOnline(Builder builder) {
		this(builder.code, builder.ids);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MOnline))
			return false;
		MOnline o1 = (MOnline) o;
		return equals(code, o1.code) && equals(ids, o1.ids);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is computed once and cached in the inherited field. For example, code null and
		// ids "a" gives 0*37 + 97 = 97.
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (ids != null ? ids.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOnline> {

		private static final long serialVersionUID = 1L;

		public String code;
		public String ids;

		public Builder() {
		}

		/**
		 * A null message yields an empty builder; otherwise both strings are shared by reference.
		 */
		public Builder(MOnline message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.ids = message.ids;
		}

		@Override
		public MOnline build() {
			return new MOnline(this);
		}
	}

}
