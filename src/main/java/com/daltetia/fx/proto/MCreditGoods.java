/*
 * Wire protobuf message for a credit goods record: nine string fields (id, title, price, endTime,
 * img, url, username, phone, address) and four INT32 fields (credit, state, total, isOver) under
 * tags 1 to 13. Builder mirrors all thirteen fields, and build() hands them to the private
 * constructor, which forwards them in tag order to the public one. equals checks the thirteen
 * fields in that same order, and hashCode folds them into a cached 37-based hash.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditGoods extends Message {

	/**
	 * The string defaults are not used as field initializers, so unset string fields stay null;
	 * only the four Integer fields start from their DEFAULT_* values.
	 */
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_USERNAME = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_ISOVER = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	/**
	 * price is carried as a STRING, not a number, so no numeric parsing happens here.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String url;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String username;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer isOver = DEFAULT_ISOVER;

	public MCreditGoods() {
	}

	private MCreditGoods(MCreditGoods.Builder builder) {
		// Argument order must match the public constructor's parameter order; strings and Integers
		// are interleaved, so swapping two same-typed neighbours such as url and username would
		// still compile.
		this(builder.id, builder.title, builder.price, builder.credit,
				builder.endTime, builder.img, builder.url, builder.username,
				builder.phone, builder.address, builder.state, builder.total,
				builder.isOver);
		setBuilder(builder);
	}

	public MCreditGoods(String id, String title, String price, Integer credit,
			String endTime, String img, String url, String username,
			String phone, String address, Integer state, Integer total,
			Integer isOver) {
		// Each null argument keeps the current value: null for the strings, the DEFAULT_* 0 for
		// credit, state, total and isOver.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.price = price == null ? this.price : price;
		// Example: passing credit null and state 5 leaves credit 0 and state 5.
		this.credit = credit == null ? this.credit : credit;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.img = img == null ? this.img : img;
		this.url = url == null ? this.url : url;
		this.username = username == null ? this.username : username;
		this.phone = phone == null ? this.phone : phone;
		this.address = address == null ? this.address : address;
		this.state = state == null ? this.state : state;
		this.total = total == null ? this.total : total;
		this.isOver = isOver == null ? this.isOver : isOver;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditGoods)) {
			return false;
		}
		MCreditGoods o = (MCreditGoods) obj;
		// Fields are compared in tag order and the first mismatch ends the check.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(price, o.price) && equals(credit, o.credit)
				&& equals(endTime, o.endTime) && equals(img, o.img)
				&& equals(url, o.url) && equals(username, o.username)
				&& equals(phone, o.phone) && equals(address, o.address)
				&& equals(state, o.state) && equals(total, o.total)
				&& equals(isOver, o.isOver);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A computed hash of 0 is never treated as cached, so it is recomputed on each call.
		if (result == 0) {
			// Each later field multiplies the running total by 37 before adding its own hash, with
			// int overflow wrapping; a null field adds 0.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			result = result * 37 + (username != null ? username.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (isOver != null ? isOver.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoods> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String price;

		public Integer credit;

		public String endTime;

		public String img;

		public String url;

		public String username;

		public String phone;

		public String address;

		public Integer state;

		public Integer total;

		public Integer isOver;

		public Builder() {

		}

		public Builder(MCreditGoods message) {
			super(message);
			// super(message) runs before this check; with null every field stays null, and build()
			// then gives null strings and 0 Integers.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.credit = message.credit;
			this.endTime = message.endTime;
			this.img = message.img;
			this.url = message.url;
			this.username = message.username;
			this.phone = message.phone;
			this.address = message.address;
			this.state = message.state;
			this.total = message.total;
			this.isOver = message.isOver;
		}

		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}

}
