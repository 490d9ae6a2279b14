/*
 * Wire protocol buffer message with twenty-three tagged fields: price and text strings, INT32
 * counters and flags, two repeated lists of MScSn and MScPriceList messages, and an MScStore
 * sub-message. Builder collects values in public fields, and its build() passes them through the
 * private constructor into the public all-argument one. That constructor applies defaults for
 * nulls and wraps both lists with immutableCopyOf. equals and hashCode walk the same fields in tag
 * order, and hashCode is cached in the inherited hashCode field. Any new field must therefore
 * appear in the constructor, equals, hashCode and both parts of Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Each INT32 field below is initialised from its zero default, so a null constructor argument
	 * leaves it at 0. String fields have no initialiser and stay null.
	 */
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	public static final Integer DEFAULT_MAX = Integer.valueOf(0);
	public static final Integer DEFAULT_HASSN = Integer.valueOf(0);
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	/**
	 * Shared empty defaults for the two repeated fields; immutableCopyOf(null) gives an empty,
	 * unmodifiable list.
	 */
	public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
	public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
	public static final Integer DEFAULT_ISCOLLECT = Integer.valueOf(0);
	public static final Integer DEFAULT_ISNEW = Integer.valueOf(0);
	public static final Integer DEFAULT_SELLCNT = Integer.valueOf(0);

	public static final String DEFAULT_FOCUSIMGS = "";
	public static final String DEFAULT_SHARERATE = "";
	public static final String DEFAULT_REBATE = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_CATECODE = "";

	public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);

	public static final Integer DEFAULT_MODE = Integer.valueOf(0);
	public static final Integer DEFAULT_VIEWCNT = Integer.valueOf(0);
	/**
	 * Tags 1 to 23 are the wire identifiers, and the constructor, equals and hashCode list the
	 * fields in this same order. A new field needs the next unused tag and an entry in each of
	 * them.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer max = DEFAULT_MAX;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer hasSn = DEFAULT_HASSN;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;
	/**
	 * Both repeated fields start empty rather than null, so a message built without lists can
	 * still be iterated.
	 */
	@ProtoField(tag = 10, label = Label.REPEATED, messageType = MScSn.class)
	public List<MScSn> sn = immutableCopyOf(null);
	@ProtoField(tag = 11, label = Label.REPEATED, messageType = MScPriceList.class)
	public List<MScPriceList> pl = immutableCopyOf(null);
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer isCollect = DEFAULT_ISCOLLECT;
	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer isNew = DEFAULT_ISNEW;
	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;
	/**
	 * With no type attribute the annotation's default applies, which is the one used for nested
	 * messages such as this MScStore field.
	 */
	@ProtoField(tag = 15)
	public MScStore store;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String focusImgs;
	@ProtoField(tag = 17, type = Datatype.STRING)
	public String shareRate;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String rebate;
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String url;
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String cateCode;
	@ProtoField(tag = 21, type = Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;
	@ProtoField(tag = 22, type = Datatype.INT32)
	public Integer mode = DEFAULT_MODE;

	@ProtoField(tag = 23, type = Datatype.INT32)
	public Integer viewCnt = DEFAULT_VIEWCNT;

	public MScGoods() {
	}

	/**
	 * Parameters follow tag order, and many neighbours share a type (String or Integer), so
	 * swapping two of them still compiles. Each null argument keeps the field's initial value: max
	 * = null gives 0, while url = null stays null. sn and pl are always replaced through
	 * immutableCopyOf, so null lists become empty.
	 */
	public MScGoods(String id, String title, String img, String oldPrice,
			String price, Integer total, Integer max, Integer hasSn,
			Integer type, List<MScSn> sn, List<MScPriceList> pl,
			Integer isCollect, Integer isNew, Integer sellCnt, MScStore store,
			String focusImgs, String shareRate,String rebate,String url,String cateCode,
			Integer source, Integer mode, Integer viewCnt) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.price = price == null ? this.price : price;
		this.total = total == null ? this.total : total;
		this.max = max == null ? this.max : max;
		this.hasSn = hasSn == null ? this.hasSn : hasSn;
		this.type = type == null ? this.type : type;
		this.sn = immutableCopyOf(sn);
		this.pl = immutableCopyOf(pl);
		this.isCollect = isCollect == null ? this.isCollect : isCollect;
		this.isNew = isNew == null ? this.isNew : isNew;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.store = store == null ? this.store : store;
		this.focusImgs = focusImgs == null ? this.focusImgs : focusImgs;
		this.shareRate = shareRate == null ? this.shareRate : shareRate;
		this.rebate=rebate== null ? this.rebate : rebate;
		this.url=url== null ? this.url : url;
		this.cateCode=cateCode== null ? this.cateCode : cateCode;
		
		this.source = source == null ? this.source : source;
		this.mode = mode == null ? this.mode : mode;
		this.viewCnt = viewCnt == null ? this.viewCnt : viewCnt;
	}

	/**
	 * The argument order here must match the public constructor exactly. setBuilder then hands the
	 * builder to the base Message for the state it carries, such as unknown fields.
	 */
	private MScGoods(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.oldPrice,
				builder.price, builder.total, builder.max, builder.hasSn,
				builder.type, builder.sn, builder.pl, builder.isCollect,
				builder.isNew, builder.sellCnt, builder.store, builder.focusImgs,
				builder.shareRate, builder.rebate, builder.url, builder.cateCode, 
				builder.source, builder.mode,builder.viewCnt);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MScGoods)) {
			return false;
		}
		MScGoods o = (MScGoods) obj;
		// Compares fields null-safely via Message's equals helper, stopping at the first mismatch;
		// all twenty-three fields must match.
		return (equals(this.id, o.id)) && (equals(this.title, o.title))
				&& (equals(this.img, o.img))
				&& (equals(this.oldPrice, o.oldPrice))
				&& (equals(this.price, o.price))
				&& (equals(this.total, o.total)) && (equals(this.max, o.max))
				&& (equals(this.hasSn, o.hasSn)) && (equals(this.type, o.type))
				&& (equals(this.sn, o.sn)) && (equals(this.pl, o.pl))
				&& (equals(this.isCollect, o.isCollect))
				&& (equals(this.isNew, o.isNew))
				&& (equals(this.sellCnt, o.sellCnt))
				&& (equals(this.store, o.store))
				&& (equals(this.focusImgs, o.focusImgs))
				&& (equals(this.shareRate, o.shareRate))
				&& (equals(this.rebate, o.rebate))
				&& (equals(this.url, o.url))
				&& (equals(this.cateCode, o.cateCode))
				&& (equals(this.source, o.source))
				&& (equals(this.mode, o.mode))
				&&  (equals(this.viewCnt, o.viewCnt));
	}

	public int hashCode() {
		// Zero means not yet computed. The value is computed once from the current fields and
		// cached, so reassigning a public field afterwards leaves the old hash in place.
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37
					+ (this.title != null ? this.title.hashCode() : 0);
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37
					+ (this.oldPrice != null ? this.oldPrice.hashCode() : 0);
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.max != null ? this.max.hashCode() : 0);
			result = result * 37
					+ (this.hasSn != null ? this.hasSn.hashCode() : 0);
			result = result * 37
					+ (this.type != null ? this.type.hashCode() : 0);
			// Lists add 1 when null, and an empty list's hashCode is also 1, so a null sn and an
			// empty sn contribute the same. Example: if every earlier field hashes to 0, result is
			// 0 here and becomes 0*37+1 = 1 for an empty sn.
			result = result * 37 + (this.sn != null ? this.sn.hashCode() : 1);
			result = result * 37 + (this.pl != null ? this.pl.hashCode() : 1);
			result = result
					* 37
					+ (this.isCollect != null ? this.isCollect.hashCode() : 0);
			result = result * 37
					+ (this.isNew != null ? this.isNew.hashCode() : 0);
			result = result * 37
					+ (this.sellCnt != null ? this.sellCnt.hashCode() : 0);
			result = result * 37
					+ (this.store != null ? this.store.hashCode() : 0);
			result = result * 37
					+ (this.focusImgs != null ? this.focusImgs.hashCode() : 0);
			result = result * 37
					+ (this.shareRate != null ? this.shareRate.hashCode() : 0);
			result = result * 37
					+ (this.rebate != null ? this.rebate.hashCode() : 0);
			result = result * 37
					+ (this.url != null ? this.url.hashCode() : 0);
			result = result * 37
					+ (this.cateCode != null ? this.cateCode.hashCode() : 0);
			result = result * 37
					+ (this.source != null ? this.source.hashCode() : 0);
			result = result * 37
					+ (this.mode != null ? this.mode.hashCode() : 0);
			result = result * 37
					+ (this.viewCnt != null ? this.viewCnt.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	/**
	 * All builder fields are public and start null; any left null pick up the constructor's
	 * defaults when build() runs.
	 */
	public static final class Builder extends Message.Builder<MScGoods> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String img;
		public String oldPrice;
		public String price;
		public Integer total;
		public Integer max;
		public Integer hasSn;
		public Integer type;
		public List<MScSn> sn;
		public List<MScPriceList> pl;
		public Integer isCollect;
		public Integer isNew;
		public Integer sellCnt;
		public MScStore store;
		public String focusImgs;
		public String shareRate;

		public String rebate;
		public String url;
		public String cateCode;
		public Integer source;
		public Integer mode;
		public Integer viewCnt;
		public Builder() {
		}

		/**
		 * Copies every field from an existing message; a null message yields an empty builder. The
		 * lists go through copyOf, and the rest are assigned by reference, so store refers to the
		 * same MScStore instance.
		 */
		public Builder(MScGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.oldPrice = message.oldPrice;
			this.price = message.price;
			this.total = message.total;
			this.max = message.max;
			this.hasSn = message.hasSn;
			this.type = message.type;
			this.sn = copyOf(message.sn);
			this.pl = copyOf(message.pl);
			this.isCollect = message.isCollect;
			this.isNew = message.isNew;
			this.sellCnt = message.sellCnt;
			this.store = message.store;
			this.focusImgs = message.focusImgs;
			this.shareRate = message.shareRate;
			this.rebate = message.rebate;
			this.url = message.url;
			this.cateCode = message.cateCode;
			this.source = message.source;
			this.mode = message.mode;
			this.viewCnt= message.viewCnt;
			
		}

		/**
		 * Each call creates a new message from the builder's current fields, so one builder can
		 * produce several messages.
		 */
		public MScGoods build() {
			return new MScGoods(this);
		}
	}
}
