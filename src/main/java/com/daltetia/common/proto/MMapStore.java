/*
 * Describes one store as a Wire message with string id, name and address fields plus a stars
 * rating sent as a protobuf double.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a store shown on the map.
 */
public final class MMapStore extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String address;

	/**
	 * DOUBLE is encoded as 8 fixed bytes. As a boxed Double, stars is null when absent, so code
	 * reading it must handle null before doing arithmetic or showing it.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
	public Double stars;

	public MMapStore() {
	}

	public MMapStore(String id, String name, String address, Double stars) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.stars = stars;
	}

	private MMapStore(Builder builder) {
		// Forwards the builder's four fields in the constructor's order, then passes the builder
		// on to the Wire base class.
		this(builder.id, builder.name, builder.address, builder.stars);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMapStore> {
		public String id;
		public String name;
		public String address;
		public Double stars;

		public Builder() {
		}

		@Override
		public MMapStore build() {
			return new MMapStore(this);
		}
	}
}
