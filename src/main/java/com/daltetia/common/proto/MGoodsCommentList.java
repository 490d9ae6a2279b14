/*
 * Wire protobuf message holding one repeated field of MGoodsComment messages at tag 1. The nested
 * Builder passes its list through the private builder constructor. Equality and the cached hash
 * depend only on that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MGoodsComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MGoodsComment.class)
	public List<MGoodsComment> list = immutableCopyOf(null);

	public MGoodsCommentList() {
	}

	/**
	 * Unlike the scalar fields in the sibling messages, the list gets no null check here: any
	 * input, null included, goes through immutableCopyOf.
	 */
	public MGoodsCommentList(List<MGoodsComment> list) {
		this.list = immutableCopyOf(list);
	}

	private MGoodsCommentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MGoodsCommentList))
			return false;
		return equals(list, ((MGoodsCommentList) o).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is computed once and stored in the inherited hashCode field, where 0 means not
		// yet computed. A null list gives 1, the same value List.hashCode gives for an empty list,
		// so null and empty lists hash alike.
		return result != 0 ? result : (hashCode = list != null ? list.hashCode()
				: 1);
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;

		public List<MGoodsComment> list;

		public Builder() {
		}

		public Builder(MGoodsCommentList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}

}
