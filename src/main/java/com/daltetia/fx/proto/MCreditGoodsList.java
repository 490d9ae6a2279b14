/*
 * Wire protobuf message that carries a repeated list of MCreditGoods under tag 1; Builder collects
 * the list and build() sends it through the public constructor, and equals and the cached hash
 * look only at that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditGoodsList extends Message {

	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditGoods.class)
	public List<MCreditGoods> list = immutableCopyOf(null);

	public MCreditGoodsList() {
	}

	private MCreditGoodsList(MCreditGoodsList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MCreditGoodsList(List<MCreditGoods> list) {
		// Every argument, null included, is passed through immutableCopyOf before it is stored.
		this.list = immutableCopyOf(list);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditGoodsList)) {
			return false;
		}
		MCreditGoodsList o = (MCreditGoodsList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1; a list whose hash is 0 is recomputed on each call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MCreditGoods> list;

		public Builder() {

		}

		public Builder(MCreditGoodsList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}

}
