/*
 * Wire protobuf message for a single export record with five string fields (id, time, platform,
 * account, username) and two INT32 fields (state, num) under tags 1 to 7. Builder mirrors the
 * seven fields, and build() forwards them through the private constructor to the public one in tag
 * order. equals checks all seven fields and hashCode caches a 37-based combination.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExportMoney extends Message {

	/**
	 * String defaults are not used as initializers; only state and num start from their DEFAULT_*
	 * values of 0.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_PLATFORM = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_USERNAME = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_NUM = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * time is a STRING on the wire, so no date parsing happens in this class.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String platform;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String account;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String username;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	public MExportMoney() {
	}

	private MExportMoney(MExportMoney.Builder builder) {
		this(builder.id, builder.time, builder.platform, builder.account,
				builder.username, builder.state, builder.num);
		setBuilder(builder);
	}

	public MExportMoney(String id, String time, String platform,
			String account, String username, Integer state, Integer num) {
		// A null argument keeps the current value, so string fields stay null and state or num
		// stays 0; for example num null and state 2 gives num 0, state 2.
		this.id = id == null ? this.id : id;
		this.time = time == null ? this.time : time;
		this.platform = platform == null ? this.platform : platform;
		this.account = account == null ? this.account : account;
		this.username = username == null ? this.username : username;
		this.state = state == null ? this.state : state;
		this.num = num == null ? this.num : num;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MExportMoney)) {
			return false;
		}
		MExportMoney o = (MExportMoney) obj;
		return equals(id, o.id) && equals(time, o.time)
				&& equals(platform, o.platform) && equals(account, o.account)
				&& equals(username, o.username) && equals(state, o.state)
				&& equals(num, o.num);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks an empty cache; with every string null and state and num 0, every step yields 0,
		// so the hash is recomputed each call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (platform != null ? platform.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (username != null ? username.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExportMoney> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String time;

		public String platform;

		public String account;

		public String username;

		public Integer state;

		public Integer num;

		public Builder() {

		}

		public Builder(MExportMoney message) {
			super(message);
			// Scalars are copied one by one below; a null message leaves the builder empty after
			// super(message) has run.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.time = message.time;
			this.platform = message.platform;
			this.account = message.account;
			this.username = message.username;
			this.state = message.state;
			this.num = message.num;
		}

		@Override
		public MExportMoney build() {
			return new MExportMoney(this);
		}
	}

}
