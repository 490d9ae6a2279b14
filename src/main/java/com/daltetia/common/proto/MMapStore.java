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

		public Builder(MMapStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.address = message.address;
			this.stars = message.stars;
		}

		// Wire 1.8 looks up one setter per field when it builds its adapter.
		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder address(String address) {
			this.address = address;
			return this;
		}

		public Builder stars(Double stars) {
			this.stars = stars;
			return this;
		}

		@Override
		public MMapStore build() {
			return new MMapStore(this);
		}
	}
}
