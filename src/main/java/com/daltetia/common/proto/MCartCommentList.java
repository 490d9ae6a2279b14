/*
 * A Wire message holding a string id, a repeated list of MCartComment messages and an int32
 * isHide, with a Builder that can start from an existing message. build runs the three-argument
 * constructor and then setBuilder. equals and hashCode cover all three fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartCommentList extends Message {

	public static final String DEFAULT_ID = "";
	public static final List<MCartComment> DEFAULT_COMMENT = immutableCopyOf(null);
	public static final Integer DEFAULT_ISHIDE = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * Only the no-arg constructor keeps this ArrayList. The three-argument constructor, and
	 * therefore build, replaces it.
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MCartComment.class)
	public List<MCartComment> comment = new java.util.ArrayList<MCartComment>(); // the app adds to a new message's list

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer isHide = DEFAULT_ISHIDE;

	public MCartCommentList(String id, List<MCartComment> comment,
			Integer isHide) {
		this.id = id == null ? this.id : id;
		// The list is not guarded by a null check like the scalar fields. Any argument, null
		// included, goes straight to immutableCopyOf.
		this.comment = immutableCopyOf(comment);
		this.isHide = isHide == null ? this.isHide : isHide;
	}

	public MCartCommentList() {
	}

	private MCartCommentList(Builder builder) {
		this(builder.id, builder.comment, builder.isHide);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartCommentList))
			return false;
		MCartCommentList o = (MCartCommentList) obj;
		return equals(id, o.id) && equals(comment, o.comment)
				&& equals(isHide, o.isHide);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// A null list contributes 1 rather than 0. With id null, a null list and isHide 0, the
			// result is (0*37+1)*37+0 = 37.
			result = result * 37 + (comment != null ? comment.hashCode() : 1);
			result = result * 37 + (isHide != null ? isHide.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartCommentList> {

		private static final long serialVersionUID = 1L;

		public String id;

		public List<MCartComment> comment;

		public Integer isHide;

		public Builder() {
		}

		public Builder(MCartCommentList message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			// The list passes through copyOf, while id and isHide are assigned directly.
			this.comment = copyOf(message.comment);
			this.isHide = message.isHide;
		}

		@Override
		public MCartCommentList build() {
			return new MCartCommentList(this);
		}
	}

}
