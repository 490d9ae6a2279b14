/*
 * Holds one address record, with recipient name, phone, zip code, area and a default flag, as a
 * Wire protobuf message with seven tagged fields. The nested Builder's build() passes its fields
 * through a private constructor to the public one and then attaches the builder. In the public
 * constructor, a null argument keeps the field's initial value. Equality and the cached hash cover
 * all seven fields.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these String defaults is assigned to a field, so every String field starts null.
	 * isDefault starts at DEFAULT_ISDEFAULT (0).
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ZIPCODE = "";
	public static final String DEFAULT_AREA = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String address;

	@ProtoField(tag = 3, type = INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	@ProtoField(tag = 4, type = STRING)
	public String phone;

	@ProtoField(tag = 5, type = STRING)
	public String name;

	@ProtoField(tag = 6, type = STRING)
	public String zipCode;

	@ProtoField(tag = 7, type = STRING)
	public String area;

	public MUserAddress() {
		super();
	}

	private MUserAddress(Builder builder) {
		this(builder.id, builder.address, builder.isDefault, builder.phone,
				builder.name, builder.zipCode, builder.area);
		setBuilder(builder);
	}

	public MUserAddress(String id, String address, Integer isDefault,
			String phone, String name, String zipCode, String area) {
		super();
		// Null arguments fall back to the initial values. For example, new MUserAddress("3", "x",
		// null, null, null, null, null) leaves isDefault at 0 and phone, name, zipCode and area
		// null.
		this.id = id == null ? this.id : id;
		this.address = address == null ? this.address : address;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
		this.phone = phone == null ? this.phone : phone;
		this.name = name == null ? this.name : name;
		this.zipCode = zipCode == null ? this.zipCode : zipCode;
		this.area = area == null ? this.area : area;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserAddress))
			return false;
		MUserAddress o = (MUserAddress) obj;
		// Fields are compared with the null-safe Message.equals, so two addresses differing only
		// in a null versus empty zipCode are not equal.
		return equals(id, o.id) && equals(address, o.address)
				&& equals(isDefault, o.isDefault) && equals(phone, o.phone)
				&& equals(name, o.name) && equals(zipCode, o.zipCode)
				&& equals(area, o.area);
	}

	@Override
	public int hashCode() {
		// A result of 0 is indistinguishable from an empty cache and is recomputed each time.
		// Example: with only isDefault = 1, the result is 1 after isDefault. Phone, name, zipCode
		// and area then multiply it by 37 four times, giving 1874161.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37
					+ (address != null ? address.hashCode() : 0);
			result = result * 37
					+ (isDefault != null ? isDefault.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * All builder fields start null, so an untouched builder builds a message with isDefault 0 and
	 * every String null.
	 */
	public static final class Builder extends Message.Builder<MUserAddress> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String address;

		public Integer isDefault;

		public String phone;

		public String name;

		public String zipCode;

		public String area;

		public Builder() {
			super();
		}

		public Builder(MUserAddress message) {
			super(message);
			// A null message copies nothing and leaves all fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.address = message.address;
			this.isDefault = message.isDefault;
			this.phone = message.phone;
			this.name = message.name;
			this.zipCode = message.zipCode;
			this.area = message.area;
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
