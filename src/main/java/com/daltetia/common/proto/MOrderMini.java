/*
 * Holds a Wire protocol buffer message with eleven tagged fields: store strings, a repeated list
 * of MOrderGoods messages, price strings, three INT32 codes, an id and an MExpress sub-message.
 * Values arrive either through the public all-argument constructor or through Builder, whose
 * build() sends its public fields through the private constructor into that same constructor and
 * then calls setBuilder. equals compares every field, and hashCode folds the same fields in tag
 * order and caches the result in the inherited hashCode field. A new field therefore has to be
 * added to the constructor, equals, hashCode and both parts of Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrderMini extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	/**
	 * Shared empty default for the repeated detail field; immutableCopyOf(null) yields an empty,
	 * unmodifiable list rather than null.
	 */
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * The INT32 fields below are initialised from these zero defaults. The String fields have no
	 * initialiser, so they start as null and not as the empty DEFAULT_ strings.
	 */
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	public static final Integer DEFAULT_PAYTYPE = Integer.valueOf(0);
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREIMG = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String storeName;
	/**
	 * The repeated field starts as an empty list, so it can be iterated without a null check; the
	 * constructor then replaces it with the result of immutableCopyOf.
	 */
	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String expressPrice;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer state = DEFAULT_STATE;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer payType = DEFAULT_PAYTYPE;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String id;
	/**
	 * With no type attribute the annotation's default applies, which Wire uses for nested messages
	 * such as this MExpress field.
	 */
	@ProtoField(tag = 10)
	public MExpress press;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String storeImg;

	public MOrderMini() {
	}

	/**
	 * Each null argument keeps the field's initial value: INT32 fields fall back to 0 and the
	 * others stay null. For example, state = null with total = 3 gives state 0 and total 3. detail
	 * is always rebuilt with immutableCopyOf, so a null list becomes an empty one.
	 */
	public MOrderMini(String storeId, String storeName,
			List<MOrderGoods> detail, String expressPrice, String price,
			Integer state, Integer total, Integer payType, String id,
			MExpress press, String storeImg) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.price = price == null ? this.price : price;
		this.state = state == null ? this.state : state;
		this.total = total == null ? this.total : total;
		this.payType = payType == null ? this.payType : payType;
		this.id = id == null ? this.id : id;
		this.press = press == null ? this.press : press;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
	}

	/**
	 * Runs the public constructor first, so null builder fields get the same defaults. setBuilder
	 * then lets the base Message take the state the builder carries, such as unknown fields.
	 */
	private MOrderMini(Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail,
				builder.expressPrice, builder.price, builder.state,
				builder.total, builder.payType, builder.id, builder.press,
				builder.storeImg);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MOrderMini)) {
			return false;
		}
		MOrderMini o = (MOrderMini) obj;
		// Each field is compared with Message's null-safe equals helper in tag order, and the &&
		// chain stops at the first mismatch; all eleven fields must match.
		return (equals(this.storeId, o.storeId))
				&& (equals(this.storeName, o.storeName))
				&& (equals(this.detail, o.detail))
				&& (equals(this.expressPrice, o.expressPrice))
				&& (equals(this.price, o.price))
				&& (equals(this.state, o.state))
				&& (equals(this.total, o.total))
				&& (equals(this.payType, o.payType))
				&& (equals(this.id, o.id)) && (equals(this.press, o.press))
				&& (equals(this.storeImg, o.storeImg));
	}

	public int hashCode() {
		// Zero doubles as "not yet computed", so a message whose fields really hash to 0
		// recomputes on every call. The fields are public, so reassigning one after the first call
		// leaves the old cached hash in place.
		int result = this.hashCode;
		if (result == 0) {
			result = this.storeId != null ? this.storeId.hashCode() : 0;
			result = result
					* 37
					+ (this.storeName != null ? this.storeName.hashCode() : 0);
			// A null list adds 1 rather than 0. An empty list also hashes to 1 under the List
			// contract, so a null detail and an empty detail give the same hash.
			result = result * 37
					+ (this.detail != null ? this.detail.hashCode() : 1);
			result = result
					* 37
					+ (this.expressPrice != null ? this.expressPrice
							.hashCode() : 0);
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			result = result * 37
					+ (this.total != null ? this.total.hashCode() : 0);
			result = result * 37
					+ (this.payType != null ? this.payType.hashCode() : 0);
			result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
			result = result * 37
					+ (this.press != null ? this.press.hashCode() : 0);
			result = result * 37
					+ (this.storeImg != null ? this.storeImg.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	/**
	 * Callers assign the public fields directly and leave unset ones null; build() then produces a
	 * message in which the constructor's defaults fill those nulls.
	 */
	public static final class Builder extends Message.Builder<MOrderMini> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public List<MOrderGoods> detail;
		public String expressPrice;
		public String price;
		public Integer state;
		public Integer total;
		public Integer payType;
		public String id;
		public MExpress press;
		public String storeImg;

		public Builder() {
		}

		/**
		 * Seeds the builder from an existing message; a null message leaves every field null.
		 * detail passes through copyOf, while the other fields, including the press sub-message,
		 * are assigned by reference.
		 */
		public Builder(MOrderMini message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detail = copyOf(message.detail);
			this.expressPrice = message.expressPrice;
			this.price = message.price;
			this.state = message.state;
			this.total = message.total;
			this.payType = message.payType;
			this.id = message.id;
			this.press = message.press;
			this.storeImg = message.storeImg;
		}

		public MOrderMini build() {
			return new MOrderMini(this);
		}
	}
}
