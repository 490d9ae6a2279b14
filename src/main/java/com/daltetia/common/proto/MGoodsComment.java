/*
 * A Wire message made only of strings: id, content, userId, nickName, imgs, score, time and
 * headImg under tags 1 to 8, plus a Builder. build sends the eight builder fields through the
 * private constructor into the public constructor, then calls setBuilder. equals compares all
 * eight fields in tag order. hashCode folds them with a multiplier of 37 and caches the result in
 * the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsComment extends Message {

	/**
	 * None of these constants is assigned to a field, and no field has an initializer, so every
	 * unset field is null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_IMGS = "";
	/**
	 * score is declared as a string field, so it is carried as text rather than as a number.
	 */
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_HEADIMG = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String userId;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String score;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String headImg;

	/**
	 * Each null argument leaves its field null. For example, new MGoodsComment("1", null, null,
	 * null, null, null, null, null) sets only id.
	 */
	public MGoodsComment(String id, String content, String userId,
			String nickName, String imgs, String score, String time,
			String headImg) {
		this.id = id == null ? this.id : id;
		this.content = content == null ? this.content : content;
		this.userId = userId == null ? this.userId : userId;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.score = score == null ? this.score : score;
		this.time = time == null ? this.time : time;
		this.headImg = headImg == null ? this.headImg : headImg;
	}

	public MGoodsComment() {
	}

	/**
	 * The eight values are passed by position. All of them are String, so a misordered argument
	 * still compiles.
	 */
	private MGoodsComment(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName,
				builder.imgs, builder.score, builder.time, builder.headImg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsComment))
			return false;
		MGoodsComment o = (MGoodsComment) obj;
		return equals(id, o.id) && equals(content, o.content)
				&& equals(userId, o.userId) && equals(nickName, o.nickName)
				&& equals(imgs, o.imgs) && equals(score, o.score)
				&& equals(time, o.time) && equals(headImg, o.headImg);
	}

	@Override
	public int hashCode() {
		// With every field null, each step adds 0, so the result stays 0, nothing is cached and
		// the hash is recomputed on every call. Once the result is nonzero it is reused even if
		// public fields change.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String content;

		public String userId;

		public String nickName;

		public String imgs;

		public String score;

		public String time;

		public String headImg;

		public Builder() {
		}

		/**
		 * A null message leaves all eight builder fields null. Otherwise each field is assigned
		 * from the message directly.
		 */
		public Builder(MGoodsComment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.imgs = message.imgs;
			this.score = message.score;
			this.time = message.time;
			this.headImg = message.headImg;
		}

		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}
	}

}
