/*
 * A Wire message carrying two strings, beginTime under tag 1 and endTime under tag 2, with a
 * Builder. build passes both fields through the private constructor, then calls setBuilder. equals
 * and hashCode use both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExpressShortTime extends Message {

	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String endTime;

	/**
	 * A null argument leaves its field null, since neither field has an initializer.
	 */
	public MExpressShortTime(String beginTime, String endTime) {
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
	}

	public MExpressShortTime() {
	}

	private MExpressShortTime(Builder builder) {
		this(builder.beginTime, builder.endTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MExpressShortTime))
			return false;
		MExpressShortTime o = (MExpressShortTime) obj;
		return equals(beginTime, o.beginTime) && equals(endTime, o.endTime);
	}

	@Override
	public int hashCode() {
		// If both fields are null the result is 0*37+0 = 0, so nothing is cached and the hash is
		// recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = beginTime != null ? beginTime.hashCode() : 0;
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExpressShortTime> {

		private static final long serialVersionUID = 1L;

		public String beginTime;

		public String endTime;

		public Builder() {
		}

		/**
		 * A null message leaves both builder fields null.
		 */
		public Builder(MExpressShortTime message) {
			super(message);
			if (message == null)
				return;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
		}

		@Override
		public MExpressShortTime build() {
			return new MExpressShortTime(this);
		}
	}

}
