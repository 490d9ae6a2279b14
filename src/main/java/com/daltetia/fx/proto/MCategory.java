/*
 * Wire protobuf message for a category: id, title, icon and info strings plus a repeated list of
 * MCate children, each bound to a wire tag by ProtoField. Builder holds the same fields as public
 * mutable slots, and build() routes them through the private constructor into the public one,
 * which applies the null handling. equals compares every field and hashCode caches its result in
 * the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategory extends Message {

	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_TITLE = "";
	public static final List<MCate> DEFAULT_SONS = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	/**
	 * Tags 1 to 5 are the field numbers on the wire; changing one breaks reading data encoded with
	 * the old number.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String icon;

	@ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = MCate.class)
	public List<MCate> sons = immutableCopyOf(null);

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String info;

	public MCategory() {
	}

	/**
	 * Reached only from Builder.build(): the public constructor fills the fields first, then
	 * setBuilder receives the builder.
	 */
	private MCategory(MCategory.Builder builder) {
		this(builder.id, builder.title, builder.icon, builder.sons,
				builder.info);
		setBuilder(builder);
	}

	public MCategory(String id, String title, String icon, List<MCate> sons,
			String info) {
		// A null argument keeps the current value, and the strings have no initializer, so null in
		// means null out; sons, by contrast, is always reassigned.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
		this.sons = immutableCopyOf(sons);
		this.info = info == null ? this.info : info;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCategory)) {
			return false;
		}
		MCategory o = (MCategory) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(icon, o.icon) && equals(sons, o.sons)
				&& equals(info, o.info);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks the cache as empty, so a hash that really comes out 0 is recomputed on every
		// call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			// A null sons adds 1 where a null string adds 0; each step multiplies the running
			// total by 37, so field order changes the result.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategory> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String icon;

		public List<MCate> sons;

		public String info;

		public Builder() {

		}

		public Builder(MCategory message) {
			super(message);
			// super(message) has already run, so a null message leaves every field null here.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
			this.sons = copyOf(message.sons);
			this.info = message.info;
		}

		@Override
		public MCategory build() {
			return new MCategory(this);
		}
	}

}
