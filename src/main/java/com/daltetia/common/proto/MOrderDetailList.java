/*
 * Wire protobuf message for a store's part of an order: nine tagged fields, eight strings plus a
 * repeated list of MOrderGoods lines at tag 3. The nested Builder collects the values, and build()
 * hands them to the private constructor. That constructor forwards them to the public constructor
 * in tag order and then calls setBuilder. equals and the cached hashCode both walk the fields in
 * the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrderDetailList extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_ORDERCODE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TRADENO = "";
	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	/**
	 * The only field with a non-null starting value; it is always set through immutableCopyOf.
	 */
	@ProtoField(tag = 3, label = REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 4, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 5, type = STRING)
	public String price;

	@ProtoField(tag = 6, type = STRING)
	public String orderCode;

	@ProtoField(tag = 7, type = STRING)
	public String time;

	@ProtoField(tag = 8, type = STRING)
	public String tradeNo;

	@ProtoField(tag = 9, type = STRING)
	public String id;

	public MOrderDetailList() {
	}

	/**
	 * Each string stays null when its argument is null, since no string field has an initializer.
	 * Only detail is routed through immutableCopyOf.
	 */
	public MOrderDetailList(String storeId, String storeName,
			List<MOrderGoods> detail, String expressPrice, String price,
			String orderCode, String time, String tradeNo, String id) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.price = price == null ? this.price : price;
		this.orderCode = orderCode == null ? this.orderCode : orderCode;
		this.time = time == null ? this.time : time;
		this.tradeNo = tradeNo == null ? this.tradeNo : tradeNo;
		this.id = id == null ? this.id : id;
	}

	/**
	 * Argument order must match the public constructor's parameters, all of which follow tag
	 * order; a swap between two String arguments would still compile.
	 */
	private MOrderDetailList(Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail,
				builder.expressPrice, builder.price, builder.orderCode,
				builder.time, builder.tradeNo, builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		// Also returns false for null, because instanceof is false for null.
		if (!(o instanceof MOrderDetailList))
			return false;
		MOrderDetailList o1 = (MOrderDetailList) o;
		return equals(storeId, o1.storeId) && equals(storeName, o1.storeName)
				&& equals(detail, o1.detail)
				&& equals(expressPrice, o1.expressPrice)
				&& equals(price, o1.price) && equals(orderCode, o1.orderCode)
				&& equals(time, o1.time) && equals(tradeNo, o1.tradeNo)
				&& equals(id, o1.id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash stays 0 until first computed. For example, storeId "a" with storeName null
		// gives 97*37 + 0 = 3589 after two steps.
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			// A null detail adds 1, matching an empty list's hash of 1.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37
					+ (orderCode != null ? orderCode.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (tradeNo != null ? tradeNo.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderDetailList> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public List<MOrderGoods> detail;
		public String expressPrice;
		public String price;
		public String orderCode;
		public String time;
		public String tradeNo;
		public String id;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder; otherwise detail goes through copyOf while the
		 * strings are shared by reference.
		 */
		public Builder(MOrderDetailList message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detail = copyOf(message.detail);
			this.expressPrice = message.expressPrice;
			this.price = message.price;
			this.orderCode = message.orderCode;
			this.time = message.time;
			this.tradeNo = message.tradeNo;
			this.id = message.id;
		}

		@Override
		public MOrderDetailList build() {
			return new MOrderDetailList(this);
		}
	}

}
