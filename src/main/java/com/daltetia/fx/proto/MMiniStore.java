/*
 * Describes a store as a Wire protobuf message with four string fields, an INT32 collectCnt and a
 * repeated list of MModelGoods. Builder.build feeds the field constructor. That constructor keeps
 * the initializer value for a null scalar and runs the list through immutableCopyOf. equals
 * compares all six fields, and hashCode caches the combined value on the base class.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniStore extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_MAJOR = "";
	public static final Integer DEFAULT_COLLECTCNT = 0;
	public static final List<MModelGoods> DEFAULT_GOODSLIST = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String major;

	/**
	 * collectCnt starts at 0 through this initializer, so a null constructor argument leaves it at
	 * 0 rather than null.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer collectCnt = DEFAULT_COLLECTCNT;

	@ProtoField(tag = 6, label = Message.Label.REPEATED, messageType = MModelGoods.class)
	public List<MModelGoods> goodsList;

	public MMiniStore() {
		// Only the list needs setting here, because the scalar fields keep their initializer
		// values.
		this.goodsList = DEFAULT_GOODSLIST;
	}

	public MMiniStore(String id, String title, String logo, String major,
			Integer collectCnt, List<MModelGoods> goodsList) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.major = major == null ? this.major : major;
		this.collectCnt = collectCnt == null ? this.collectCnt : collectCnt;
		// Unlike the scalars, goodsList has no null check. A null argument goes straight into
		// immutableCopyOf.
		this.goodsList = immutableCopyOf(goodsList);
	}

	private MMiniStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.major,
				builder.collectCnt, builder.goodsList);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMiniStore))
			return false;
		MMiniStore o = (MMiniStore) other;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(major, o.major)
				&& equals(collectCnt, o.collectCnt)
				&& equals(goodsList, o.goodsList);
	}

	@Override
	public int hashCode() {
		// The result is cached in the base class's hashCode field, where 0 means not yet computed.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (major != null ? major.hashCode() : 0);
			result = result * 37 + (collectCnt != null ? collectCnt.hashCode() : 0);
			// A null goodsList adds 1 where the other null fields add 0. With every field null,
			// the chain stays at 0 until this step and ends at 1.
			result = result * 37 + (goodsList != null ? goodsList.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public String major;
		public Integer collectCnt;
		public List<MModelGoods> goodsList;

		public Builder() {
			super();
		}

		public Builder(MMiniStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.major = message.major;
			this.collectCnt = message.collectCnt;
			// goodsList is routed through copyOf, while the scalar fields are assigned directly.
			this.goodsList = copyOf(message.goodsList);
		}

		@Override
		public MMiniStore build() {
			return new MMiniStore(this);
		}

	}

}
