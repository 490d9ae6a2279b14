/*
 * Wire protobuf message wrapping a repeated list of MCategory entries together with two strings,
 * themeImg and themeId. Builder collects the same three fields, and build() funnels them through
 * the public constructor. equals compares all three fields and hashCode caches a 37-multiplied
 * combination of them.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategoryList extends Message {

	public static final String DEFAULT_THEMEID = "";
	public static final String DEFAULT_THEMEIMG = "";
	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	/**
	 * Tag 1 is repeated: every tag-1 entry decodes as an MCategory, so one message carries the
	 * whole category list.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCategory.class)
	public List<MCategory> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String themeImg;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String themeId;

	public MCategoryList() {
	}

	private MCategoryList(MCategoryList.Builder builder) {
		this(builder.list, builder.themeImg, builder.themeId);
		setBuilder(builder);
	}

	public MCategoryList(List<MCategory> list, String themeImg, String themeId) {
		// The list is always reassigned from immutableCopyOf, while the two strings below keep
		// their null starting value when given null.
		this.list = immutableCopyOf(list);
		this.themeImg = themeImg == null ? this.themeImg : themeImg;
		this.themeId = themeId == null ? this.themeId : themeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCategoryList)) {
			return false;
		}
		MCategoryList o = (MCategoryList) obj;
		return equals(list, o.list) && equals(themeImg, o.themeImg)
				&& equals(themeId, o.themeId);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list seeds the hash with 1; each string then adds to the total after
			// multiplying it by 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (themeImg != null ? themeImg.hashCode() : 0);
			result = result * 37 + (themeId != null ? themeId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<MCategory> list;

		public String themeImg;

		public String themeId;

		public Builder() {

		}

		public Builder(MCategoryList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
			this.themeImg = message.themeImg;
			this.themeId = message.themeId;
		}

		@Override
		public MCategoryList build() {
			return new MCategoryList(this);
		}
	}

}
