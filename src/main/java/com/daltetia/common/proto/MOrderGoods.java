/*
 * Wire protobuf message for one order line, with ten fields: seven strings, three INT32 fields
 * (num, type, hasComment) and a repeated list of MGoodsCode at tag 9. Values go from the nested
 * Builder through the private constructor into the public one, which fills the Integer defaults.
 * Equality and the cached hash cover every field in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrderGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_OLDPRICE = "";
	/**
	 * num, type and hasComment start at these 0 defaults, and the constructor substitutes them for
	 * null arguments, so a constructed line has numbers in those three fields.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final List<MGoodsCode> DEFAULT_CODE = immutableCopyOf(null);
	public static final Integer DEFAULT_HASCOMMENT = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String img;

	@ProtoField(tag = 3, type = STRING)
	public String title;

	@ProtoField(tag = 4, type = STRING)
	public String oldPrice;

	@ProtoField(tag = 5, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 6, type = STRING)
	public String goodsId;

	@ProtoField(tag = 7, type = STRING)
	public String info;

	@ProtoField(tag = 8, type = INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 9, label = REPEATED, messageType = MGoodsCode.class)
	public List<MGoodsCode> code = immutableCopyOf(null);

	@ProtoField(tag = 10, type = INT32)
	public Integer hasComment = DEFAULT_HASCOMMENT;

	public MOrderGoods() {
	}

	/**
	 * Null strings stay null, null Integers become 0, and code goes through immutableCopyOf
	 * whatever its value.
	 */
	public MOrderGoods(String id, String img, String title, String oldPrice,
			Integer num, String goodsId, String info, Integer type,
			List<MGoodsCode> code, Integer hasComment) {
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.title = title == null ? this.title : title;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.num = num == null ? DEFAULT_NUM : num;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.info = info == null ? this.info : info;
		this.type = type == null ? DEFAULT_TYPE : type;
		this.code = immutableCopyOf(code);
		this.hasComment = hasComment == null ? DEFAULT_HASCOMMENT : hasComment;
	}

	/**
	 * Arguments pass in tag order, 1 to 10, matching the public constructor; a mix-up among the
	 * String parameters would still compile.
	 */
	private MOrderGoods(Builder builder) {
		this(builder.id, builder.img, builder.title, builder.oldPrice,
				builder.num, builder.goodsId, builder.info, builder.type,
				builder.code, builder.hasComment);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		// Null or any other type returns false.
		if (!(o instanceof MOrderGoods))
			return false;
		MOrderGoods o1 = (MOrderGoods) o;
		return equals(id, o1.id) && equals(img, o1.img)
				&& equals(title, o1.title) && equals(oldPrice, o1.oldPrice)
				&& equals(num, o1.num) && equals(goodsId, o1.goodsId)
				&& equals(info, o1.info) && equals(type, o1.type)
				&& equals(code, o1.code) && equals(hasComment, o1.hasComment);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is computed once and kept in the inherited hashCode field, so changes made to
		// the public fields after the first call do not appear in later hashes.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			// Integer.hashCode is the int value itself, so num 2 adds exactly 2 at this step.
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			// A null code list adds 1, the same as an empty list.
			result = result * 37 + (code != null ? code.hashCode() : 1);
			result = result * 37
					+ (hasComment != null ? hasComment.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;
		public String oldPrice;
		public Integer num;
		public String goodsId;
		public String info;
		public Integer type;
		public List<MGoodsCode> code;
		public Integer hasComment;

		public Builder() {
		}

		/**
		 * A null message leaves every builder field null; otherwise strings and Integers are
		 * shared, and code goes through copyOf.
		 */
		public Builder(MOrderGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
			this.oldPrice = message.oldPrice;
			this.num = message.num;
			this.goodsId = message.goodsId;
			this.info = message.info;
			this.type = message.type;
			this.code = copyOf(message.code);
			this.hasComment = message.hasComment;
		}

		@Override
		public MOrderGoods build() {
			// Null Integers in the builder become 0 here, through the public constructor.
			return new MOrderGoods(this);
		}
	}

}
