/*
 * A Wire message with string name, code and price, an int32 isDefault and a string id under tags 1
 * to 5, plus a Builder. build sends the builder's five fields through the private constructor into
 * the public one, then calls setBuilder. equals compares all five fields, and hashCode combines
 * them in the same order with a multiplier of 37.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExpress extends Message {

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_CODE = "";
	/**
	 * price is declared as a string field, so the message carries it as text, not as a number.
	 */
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;
	public static final String DEFAULT_ID = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	/**
	 * This is the only field with an initializer. A null argument or an unset builder value yields
	 * 0 here, while the string fields stay null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	/**
	 * For example, new MExpress("a", null, null, null, "7") gives name "a", code null, price null,
	 * isDefault 0 and id "7".
	 */
	public MExpress(String name, String code, String price, Integer isDefault,
			String id) {
		this.name = name == null ? this.name : name;
		this.code = code == null ? this.code : code;
		this.price = price == null ? this.price : price;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
		this.id = id == null ? this.id : id;
	}

	public MExpress() {
	}

	private MExpress(Builder builder) {
		this(builder.name, builder.code, builder.price, builder.isDefault,
				builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MExpress))
			return false;
		MExpress o = (MExpress) obj;
		return equals(name, o.name) && equals(code, o.code)
				&& equals(price, o.price) && equals(isDefault, o.isDefault)
				&& equals(id, o.id);
	}

	@Override
	public int hashCode() {
		// The value is computed once while the cached field is 0 and then reused. A nonzero result
		// does not follow later changes to the public fields.
		int result = hashCode;
		if (result == 0) {
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (isDefault != null ? isDefault.hashCode()
					: 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExpress> {

		private static final long serialVersionUID = 1L;

		public String name;

		public String code;

		public String price;

		public Integer isDefault;

		public String id;

		public Builder() {
		}

		/**
		 * A null message returns early and leaves all five builder fields null.
		 */
		public Builder(MExpress message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.code = message.code;
			this.price = message.price;
			this.isDefault = message.isDefault;
			this.id = message.id;
		}

		@Override
		public MExpress build() {
			return new MExpress(this);
		}
	}

}
