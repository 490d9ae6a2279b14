/*
 * Defines a protobuf message with two repeated string fields and two int32 counts, plus a builder
 * that fills it. Builder.build passes the builder's four fields into the public constructor, so
 * both ways of creating a message treat nulls the same way. Builder(MQuickShopping) copies an
 * existing message back into a builder so it can be edited.
 */
package com.daltetia.fx.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MQuickShopping extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<String> DEFAULT_TITLE = immutableCopyOf(null);
	public static final Integer DEFAULT_SECONDS = 0;
	public static final Integer DEFAULT_MINUTES = 0;
	public static final List<String> DEFAULT_IMGS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING, label = REPEATED)
	public List<String> title = immutableCopyOf(null);
	@ProtoField(tag = 2, type = INT32)
	public Integer seconds = DEFAULT_SECONDS;
	@ProtoField(tag = 3, type = INT32)
	public Integer minutes = DEFAULT_MINUTES;
	@ProtoField(tag = 4, type = STRING, label = REPEATED)
	public List<String> imgs = immutableCopyOf(null);

	public MQuickShopping() {
		super();
	}

	public MQuickShopping(List<String> title, Integer seconds, Integer minutes,
			List<String> imgs) {
		super();
		this.title = immutableCopyOf(title);
		// A null count keeps the field's initializer, so the field reads 0 rather than null. Both
		// lists are always replaced by immutableCopyOf of the argument, even when the argument is
		// null.
		this.seconds = seconds == null ? this.seconds : seconds;
		this.minutes = minutes == null ? this.minutes : minutes;
		this.imgs = immutableCopyOf(imgs);
	}

	private MQuickShopping(Builder builder) {
		this(builder.title, builder.seconds, builder.minutes, builder.imgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MQuickShopping)) {
			return false;
		}
		MQuickShopping o = (MQuickShopping) other;
		return equals(title, o.title) && equals(seconds, o.seconds)
				&& equals(minutes, o.minutes) && equals(imgs, o.imgs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The result is cached in the inherited hashCode field, so a result of exactly 0 is
		// recomputed on every call. With empty lists and both counts at 0, the steps give 1, then
		// 37, then 1369, then 1369*37+1 = 50654.
		if (result == 0) {
			result = title != null ? title.hashCode() : 1;
			result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
			result = result * 37 + (minutes != null ? minutes.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MQuickShopping> {

		private static final long serialVersionUID = 1L;

		public List<String> title;
		public Integer seconds;
		public Integer minutes;
		public List<String> imgs;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves every builder field null, and building from that gives 0 for both
		 * counts. The lists go through copyOf, while the Integer counts are assigned directly.
		 */
		public Builder(MQuickShopping message) {
			super(message);
			if (message == null) {
				return;
			}
			this.title = copyOf(message.title);
			this.seconds = message.seconds;
			this.minutes = message.minutes;
			this.imgs = copyOf(message.imgs);
		}

		@Override
		public MQuickShopping build() {
			return new MQuickShopping(this);
		}

	}

}
