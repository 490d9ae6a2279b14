/*
 * Defines a protobuf message of eighteen fields: a repeated image list, six int32 counters and
 * eleven strings, which include an id, a title, an address and location values. Values usually
 * enter through the long positional constructor, either directly or from Builder.build, which
 * passes every builder field in order. Builder(MStore) copies a message back into a builder so it
 * can be changed. Equality compares all eighteen fields, and the hash combines them in the same
 * order and caches the result.
 */
package com.daltetia.fx.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStore extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final List<String> DEFAULT_IMGS = immutableCopyOf(null);
	public static final String DEFAULT_BG = "";
	public static final Integer DEFAULT_GOODSCNT = 0;
	public static final Integer DEFAULT_ACTCNT = 0;
	public static final Integer DEFAULT_NEWCNT = 0;
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final Integer DEFAULT_SELLERSTATE = 0;
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_SONCNT = 0;
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_DISTANCE = "";

	/**
	 * Tags 1 to 18 define the encoded form, so a renumbered or reused tag would misread data
	 * encoded before the change.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;
	@ProtoField(tag = 2, type = STRING)
	public String title;
	@ProtoField(tag = 3, type = STRING)
	public String logo;
	@ProtoField(tag = 4, type = STRING, label = REPEATED)
	public List<String> imgs = immutableCopyOf(null);
	@ProtoField(tag = 5, type = STRING)
	public String bg;
	/**
	 * The six int32 fields start at 0 and keep that value when the constructor receives null. The
	 * string fields have no initializer and stay null instead.
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer goodsCnt = DEFAULT_GOODSCNT;
	@ProtoField(tag = 7, type = INT32)
	public Integer actCnt = DEFAULT_ACTCNT;
	@ProtoField(tag = 8, type = INT32)
	public Integer newCnt = DEFAULT_NEWCNT;
	@ProtoField(tag = 9, type = INT32)
	public Integer isCollect = DEFAULT_ISCOLLECT;
	@ProtoField(tag = 10, type = INT32)
	public Integer sellerState = DEFAULT_SELLERSTATE;
	@ProtoField(tag = 11, type = STRING)
	public String remark;
	@ProtoField(tag = 12, type = STRING)
	public String qq;
	@ProtoField(tag = 13, type = STRING)
	public String address;
	@ProtoField(tag = 14, type = INT32)
	public Integer sonCnt = DEFAULT_SONCNT;// 子账号数
	@ProtoField(tag = 15, type = STRING)
	public String qrMsg;
	@ProtoField(tag = 16, type = STRING)
	public String lat;
	@ProtoField(tag = 17, type = STRING)
	public String lng;
	@ProtoField(tag = 18, type = STRING)
	public String distance;

	public MStore() {
		super();
	}

	/**
	 * Arguments are positional and many share a type. Swapping two strings such as lat and lng
	 * compiles but stores each in the other's field, and the call in the builder constructor must
	 * list them in this same order.
	 */
	public MStore(String id, String title, String logo, List<String> imgs,
			String bg, Integer goodsCnt, Integer actCnt, Integer newCnt,
			Integer isCollect, Integer sellerState, String remark, String qq,
			String address, Integer sonCnt, String qrMsg, String lat,
			String lng, String distance) {
		super();
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		// Unlike the other fields, the image list is always replaced, because immutableCopyOf is
		// called without a null check.
		this.imgs = immutableCopyOf(imgs);
		this.bg = bg == null ? this.bg : bg;
		this.goodsCnt = goodsCnt == null ? this.goodsCnt : goodsCnt;
		this.actCnt = actCnt == null ? this.actCnt : actCnt;
		this.newCnt = newCnt == null ? this.newCnt : newCnt;
		this.isCollect = isCollect == null ? this.isCollect : isCollect;
		this.sellerState = sellerState == null ? this.sellerState : sellerState;
		this.remark = remark == null ? this.remark : remark;
		this.qq = qq == null ? this.qq : qq;
		this.address = address == null ? this.address : address;
		this.sonCnt = sonCnt == null ? this.sonCnt : sonCnt;
		this.qrMsg = qrMsg == null ? this.qrMsg : qrMsg;
		this.lat = lat == null ? this.lat : lat;
		this.lng = lng == null ? this.lng : lng;
		this.distance = distance == null ? this.distance : distance;
	}

	/**
	 * Passes the builder fields in the constructor's parameter order, and setBuilder runs only
	 * after every field has been set.
	 */
	private MStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.imgs, builder.bg,
				builder.goodsCnt, builder.actCnt, builder.newCnt,
				builder.isCollect, builder.sellerState, builder.remark,
				builder.qq, builder.address, builder.sonCnt, builder.qrMsg,
				builder.lat, builder.lng, builder.distance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MStore)) {
			return false;
		}
		// MStore is final, so the instanceof check admits only MStore objects. Fields are compared
		// with the base class's two-argument equals helper, and the && chain stops at the first
		// mismatch.
		MStore o = (MStore) other;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(imgs, o.imgs)
				&& equals(bg, o.bg) && equals(goodsCnt, o.goodsCnt)
				&& equals(actCnt, o.actCnt) && equals(newCnt, o.newCnt)
				&& equals(isCollect, o.isCollect)
				&& equals(sellerState, o.sellerState)
				&& equals(remark, o.remark) && equals(qq, o.qq)
				&& equals(address, o.address) && equals(sonCnt, o.sonCnt)
				&& equals(qrMsg, o.qrMsg) && equals(lat, o.lat)
				&& equals(lng, o.lng) && equals(distance, o.distance);
	}

	@Override
	public int hashCode() {
		// A nonzero cached value is returned at once. Otherwise the fields are folded in
		// declaration order as result*37 plus the field's hash, where a null string or counter
		// adds 0 and a null list adds 1. Example: with null strings, an empty imgs list and all
		// counters at 0, the value is 0 up to imgs, becomes 1 there, and each of the fourteen
		// later fields multiplies it by 37, wrapping on int overflow.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
			result = result * 37 + (bg != null ? bg.hashCode() : 0);
			result = result * 37 + (goodsCnt != null ? goodsCnt.hashCode() : 0);
			result = result * 37 + (actCnt != null ? actCnt.hashCode() : 0);
			result = result * 37 + (newCnt != null ? newCnt.hashCode() : 0);
			result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
			result = result * 37 + (sellerState != null ? sellerState.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (sonCnt != null ? sonCnt.hashCode() : 0);
			result = result * 37 + (qrMsg != null ? qrMsg.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder fields are public and start null. Nothing is validated before construction, and null
	 * counters become 0 in the built message.
	 */
	public static final class Builder extends Message.Builder<MStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public List<String> imgs;
		public String bg;
		public Integer goodsCnt;
		public Integer actCnt;
		public Integer newCnt;
		public Integer isCollect;
		public Integer sellerState;
		public String remark;
		public String qq;
		public String address;
		public Integer sonCnt;
		public String qrMsg;
		public String lat;
		public String lng;
		public String distance;

		public Builder() {
		}

		/**
		 * A null message leaves every field null. Only imgs goes through copyOf, and the other
		 * values are assigned as they are.
		 */
		public Builder(MStore message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.imgs = copyOf(message.imgs);
			this.bg = message.bg;
			this.goodsCnt = message.goodsCnt;
			this.actCnt = message.actCnt;
			this.newCnt = message.newCnt;
			this.isCollect = message.isCollect;
			this.sellerState = message.sellerState;
			this.remark = message.remark;
			this.qq = message.qq;
			this.address = message.address;
			this.sonCnt = message.sonCnt;
			this.qrMsg = message.qrMsg;
			this.lat = message.lat;
			this.lng = message.lng;
			this.distance = message.distance;
		}

		/**
		 * Each call creates a new MStore from the builder's current values, so one builder can
		 * produce several messages.
		 */
		@Override
		public MStore build() {
			return new MStore(this);
		}

	}

}
