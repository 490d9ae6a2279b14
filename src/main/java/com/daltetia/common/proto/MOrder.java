/*
 * Wire protobuf message describing an order as twenty tagged fields: strings, three INT32 values,
 * two nested messages (address, press) and a repeated list of MOrderGoods lines. Values flow from
 * the nested Builder's public fields through the private builder constructor into the public
 * all-fields constructor, which applies the Integer defaults; setBuilder is then called with the
 * builder. equals and hashCode visit every field in tag order, and the hash is cached in the
 * inherited hashCode field after the first non-zero result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrder extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	/**
	 * Used by both the field initializer and the constructor, so an MOrder created by either
	 * constructor starts with state 0 rather than null when none is given.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_PAYCODE = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_COUPONINFO = "";
	public static final String DEFAULT_EXPRESSTIME = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_BACKREASON = "";
	public static final String DEFAULT_BACKTIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 3)
	public MUserAddress address;

	@ProtoField(tag = 4)
	public MExpress press;

	/**
	 * Repeated order lines. Unlike the other fields, this one always goes through immutableCopyOf,
	 * both in its initializer and in the constructor.
	 */
	@ProtoField(tag = 5, label = REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 6, type = STRING)
	public String price;

	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 8, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 9, type = STRING)
	public String storeName;

	@ProtoField(tag = 10, type = STRING)
	public String storeId;

	@ProtoField(tag = 11, type = STRING)
	public String code;

	@ProtoField(tag = 12, type = STRING)
	public String payCode;

	@ProtoField(tag = 13, type = STRING)
	public String time;

	@ProtoField(tag = 14, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 15, type = STRING)
	public String couponInfo;

	@ProtoField(tag = 16, type = STRING)
	public String expressTime;

	@ProtoField(tag = 17, type = STRING)
	public String info;

	@ProtoField(tag = 18, type = STRING)
	public String storeImg;

	@ProtoField(tag = 19, type = STRING)
	public String backReason;

	@ProtoField(tag = 20, type = STRING)
	public String backTime;

	public MOrder() {
	}

	/**
	 * Accepts null for any argument. The three Integer fields fall back to 0 through their
	 * DEFAULT_ constants. Strings and nested messages stay null, because those fields start null
	 * and the string DEFAULT_ constants are not applied.
	 */
	public MOrder(String id, Integer state, MUserAddress address,
			MExpress press, List<MOrderGoods> detail, String price,
			Integer total, String expressPrice, String storeName,
			String storeId, String code, String payCode, String time,
			Integer payType, String couponInfo, String expressTime,
			String info, String storeImg, String backReason, String backTime) {
		this.id = id == null ? this.id : id;
		this.state = state == null ? DEFAULT_STATE : state;
		this.address = address == null ? null : address;
		this.press = press == null ? null : press;
		this.detail = immutableCopyOf(detail);
		this.price = price == null ? this.price : price;
		this.total = total == null ? DEFAULT_TOTAL : total;
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.code = code == null ? this.code : code;
		this.payCode = payCode == null ? this.payCode : payCode;
		this.time = time == null ? this.time : time;
		this.payType = payType == null ? DEFAULT_PAYTYPE : payType;
		this.couponInfo = couponInfo == null ? this.couponInfo : couponInfo;
		this.expressTime = expressTime == null ? this.expressTime
				: expressTime;
		this.info = info == null ? this.info : info;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.backReason = backReason == null ? this.backReason : backReason;
		this.backTime = backTime == null ? this.backTime : backTime;
	}

	/**
	 * Forwards the builder's fields in the public constructor's parameter order. Adding a field
	 * means updating the Builder field, this call, the constructor, equals, hashCode and the
	 * Builder copy constructor together; swapping two String arguments here would still compile.
	 */
	private MOrder(Builder builder) {
		this(builder.id, builder.state, builder.address, builder.press,
				builder.detail, builder.price, builder.total,
				builder.expressPrice, builder.storeName, builder.storeId,
				builder.code, builder.payCode, builder.time, builder.payType,
				builder.couponInfo, builder.expressTime, builder.info,
				builder.storeImg, builder.backReason, builder.backTime);
		// Runs only on the builder path; messages made by the public constructors never get this
		// call.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		// Also returns false for null, since instanceof is false for null. The class is final, so
		// only another MOrder can pass this check.
		if (!(o instanceof MOrder))
			return false;
		MOrder o1 = (MOrder) o;
		// Compares all twenty fields in tag order, and the && chain stops at the first mismatch.
		return equals(id, o1.id) && equals(state, o1.state)
				&& equals(address, o1.address) && equals(press, o1.press)
				&& equals(detail, o1.detail) && equals(price, o1.price)
				&& equals(total, o1.total)
				&& equals(expressPrice, o1.expressPrice)
				&& equals(storeName, o1.storeName)
				&& equals(storeId, o1.storeId) && equals(code, o1.code)
				&& equals(payCode, o1.payCode) && equals(time, o1.time)
				&& equals(payType, o1.payType)
				&& equals(couponInfo, o1.couponInfo)
				&& equals(expressTime, o1.expressTime) && equals(info, o1.info)
				&& equals(storeImg, o1.storeImg)
				&& equals(backReason, o1.backReason)
				&& equals(backTime, o1.backTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks an uncomputed hash, so a result that is itself 0 is recomputed on every call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Each step is result*37 plus the field's hash, with int overflow wrapping. For
			// example, id null and state 0 give 0*37 + 0 = 0 after two steps.
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (press != null ? press.hashCode() : 0);
			// A null detail adds 1 rather than 0, which equals an empty list's List.hashCode, so
			// null and empty lists hash the same.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (payCode != null ? payCode.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37
					+ (couponInfo != null ? couponInfo.hashCode() : 0);
			result = result * 37
					+ (expressTime != null ? expressTime.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37
					+ (backReason != null ? backReason.hashCode() : 0);
			result = result * 37 + (backTime != null ? backTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrder> {

		private static final long serialVersionUID = 1L;

		public String id;
		/**
		 * All Builder fields start null. Nulls in state, total and payType become 0 only when
		 * build() runs the message constructor.
		 */
		public Integer state;
		public MUserAddress address;
		public MExpress press;
		public List<MOrderGoods> detail;
		public String price;
		public Integer total;
		public String expressPrice;
		public String storeName;
		public String storeId;
		public String code;
		public String payCode;
		public String time;
		public Integer payType;
		public String couponInfo;
		public String expressTime;
		public String info;
		public String storeImg;
		public String backReason;
		public String backTime;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder. Nested messages and strings are shared by
		 * reference, while detail is taken through copyOf.
		 */
		public Builder(MOrder message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.state = message.state;
			this.address = message.address;
			this.press = message.press;
			this.detail = copyOf(message.detail);
			this.price = message.price;
			this.total = message.total;
			this.expressPrice = message.expressPrice;
			this.storeName = message.storeName;
			this.storeId = message.storeId;
			this.code = message.code;
			this.payCode = message.payCode;
			this.time = message.time;
			this.payType = message.payType;
			this.couponInfo = message.couponInfo;
			this.expressTime = message.expressTime;
			this.info = message.info;
			this.storeImg = message.storeImg;
			this.backReason = message.backReason;
			this.backTime = message.backTime;
		}

		@Override
		public MOrder build() {
			// Each call creates a new MOrder from the builder's fields as they are at that moment.
			return new MOrder(this);
		}
	}

}
