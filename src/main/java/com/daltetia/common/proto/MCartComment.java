/*
 * A Wire protocol buffer message with string detailId, int32 stars, string content and string imgs
 * under tags 1 to 4, plus a nested Builder. Builder.build hands the builder's fields to the
 * private constructor. That constructor delegates to the public four-argument constructor and then
 * calls setBuilder. equals and hashCode both cover all four fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCartComment extends Message {

	/**
	 * No field is assigned these string DEFAULT_ constants, so an unset string field holds null.
	 */
	public static final String DEFAULT_DETAILID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_STARS = 0;
	public static final String DEFAULT_IMGS = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String detailId;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer stars = DEFAULT_STARS;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String imgs;

	/**
	 * A null argument keeps the field's initializer value. For example, new MCartComment(null,
	 * null, "x", null) gives detailId null, stars 0 from DEFAULT_STARS, content "x" and imgs null.
	 */
	public MCartComment(String detailId, Integer stars, String content,
			String imgs) {
		this.detailId = detailId == null ? this.detailId : detailId;
		this.stars = stars == null ? this.stars : stars;
		this.content = content == null ? this.content : content;
		this.imgs = imgs == null ? this.imgs : imgs;
	}

	public MCartComment() {
	}

	private MCartComment(Builder builder) {
		this(builder.detailId, builder.stars, builder.content, builder.imgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartComment))
			return false;
		MCartComment o = (MCartComment) obj;
		return equals(detailId, o.detailId) && equals(stars, o.stars)
				&& equals(content, o.content) && equals(imgs, o.imgs);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result. A computed 0, as with every field null
		// or zero, is recomputed on each call. A nonzero value is kept even if a public field
		// changes afterwards.
		int result = hashCode;
		if (result == 0) {
			result = detailId != null ? detailId.hashCode() : 0;
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartComment> {

		private static final long serialVersionUID = 1L;

		public String detailId;

		public Integer stars;

		public String content;

		public String imgs;

		public Builder() {
		}

		/**
		 * A null message returns early and leaves every builder field null.
		 */
		public Builder(MCartComment message) {
			super(message);
			if (message == null)
				return;
			this.detailId = message.detailId;
			this.stars = message.stars;
			this.content = message.content;
			this.imgs = message.imgs;
		}

		@Override
		public MCartComment build() {
			return new MCartComment(this);
		}
	}

}
