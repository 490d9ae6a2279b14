/*
 * Holds one user record as a Wire protobuf message with nine tagged STRING or INT32 fields.
 * Instances come from the public all-fields constructor or from the nested Builder. The Builder's
 * build() sends its fields through a private constructor into that same constructor and then
 * attaches the builder. Equality compares every field, and the hash is computed once and then
 * cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These String defaults are never assigned to the fields below. So id, nickName, headImg and
	 * money start null, while sex, vip, credit, isSign and creditCnt start at their 0 defaults.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_VIP = 0;
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_MONEY = "";
	public static final Integer DEFAULT_ISSIGN = 0;
	public static final Integer DEFAULT_CREDITCNT = 0;

	/**
	 * Each tag number identifies its field in encoded bytes, so changing a tag stops previously
	 * encoded data from landing in the same field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	@ProtoField(tag = 4, type = INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 5, type = INT32)
	public Integer vip = DEFAULT_VIP;

	@ProtoField(tag = 6, type = INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 7, type = STRING)
	public String money;

	@ProtoField(tag = 8, type = INT32)
	public Integer isSign = DEFAULT_ISSIGN;

	@ProtoField(tag = 9, type = INT32)
	public Integer creditCnt = DEFAULT_CREDITCNT;

	public MUser() {
		super();
	}

	/**
	 * Only Builder.build() reaches this constructor, so builder values get the same
	 * null-to-initial-value fallback as direct construction.
	 */
	private MUser(Builder builder) {
		this(builder.id, builder.nickName, builder.headImg, builder.sex,
				builder.vip, builder.credit, builder.money, builder.isSign,
				builder.creditCnt);
		setBuilder(builder);
	}

	public MUser(String id, String nickName, String headImg, Integer sex,
			Integer vip, Integer credit, String money, Integer isSign,
			Integer creditCnt) {
		super();
		// A null argument keeps the field's initial value. For example, new MUser("7", null, null,
		// null, 1, null, null, null, null) gives id "7" and vip 1. It leaves sex, credit, isSign
		// and creditCnt at 0, and nickName, headImg and money null.
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? this.sex : sex;
		this.vip = vip == null ? this.vip : vip;
		this.credit = credit == null ? this.credit : credit;
		this.money = money == null ? this.money : money;
		this.isSign = isSign == null ? this.isSign : isSign;
		this.creditCnt = creditCnt == null ? this.creditCnt : creditCnt;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUser))
			return false;
		MUser o = (MUser) obj;
		// Message.equals counts two nulls as equal, so a null field matches only another null
		// field.
		return equals(id, o.id) && equals(nickName, o.nickName)
				&& equals(headImg, o.headImg) && equals(sex, o.sex)
				&& equals(vip, o.vip) && equals(credit, o.credit)
				&& equals(money, o.money) && equals(isSign, o.isSign)
				&& equals(creditCnt, o.creditCnt);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 reads as not yet computed, so a message whose hash really is 0
		// recomputes it on every call. Example: with only sex = 1 and the rest null or 0, sex
		// makes the result 1. The five later fields each multiply it by 37, giving 37^5 =
		// 69343957.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37
					+ (nickName != null ? nickName.hashCode() : 0);
			result = result * 37
					+ (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37 + (creditCnt != null ? creditCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Every builder field starts null. build() relies on the constructor's fallback, so unset
	 * Integer fields come out 0 and unset String fields come out null.
	 */
	public static final class Builder extends Message.Builder<MUser> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public Integer sex;

		public Integer vip;

		public Integer credit;

		public String money;

		public Integer isSign;

		public Integer creditCnt;

		public Builder() {
			super();
		}

		public Builder(MUser message) {
			super(message);
			// With a null message nothing is copied and every field stays null.
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.vip = message.vip;
			this.credit = message.credit;
			this.money = message.money;
			this.isSign = message.isSign;
			this.creditCnt = message.creditCnt;
		}

		@Override
		public MUser build() {
			return new MUser(this);
		}
	}
}
