/*
 * Holds one record as a Wire protobuf message with ten tagged fields, the last a repeated list of
 * MMiniGoods. Instances come from the public constructors or from the nested Builder, whose
 * build() passes its fields to the full constructor and then records the builder with setBuilder.
 * equals and hashCode cover all ten fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAct extends Message {
	/**
	 * The string DEFAULT_ constants are not assigned to the string fields below, which have no
	 * initializer and so start as null; only the Integer fields and the list start from their
	 * DEFAULT_ values.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_VIP = 0;
	public static final String DEFAULT_BEGIN = "";
	public static final String DEFAULT_END = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_RESOURCE = 0;
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer vip = DEFAULT_VIP;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String begin;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String end;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer state = DEFAULT_STATE;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer resource = DEFAULT_RESOURCE;
	@ProtoField(tag = 10, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = DEFAULT_LIST;

	public MAct() {
	}

	public MAct(String id, String title, String logo, Integer vip, String begin,
			String end, Integer state, Integer type, Integer resource,
			List<MMiniGoods> list) {
		// A null argument leaves the field at its initializer value: null for the string fields, 0
		// for vip, state, type and resource. For example, a Builder with vip unset gives vip 0,
		// not null. The list is the exception, since it is always replaced by
		// immutableCopyOf(list), null included.
		this.id = (id == null) ? this.id : id;
		this.title = (title == null) ? this.title : title;
		this.logo = (logo == null) ? this.logo : logo;
		this.vip = (vip == null) ? this.vip : vip;
		this.begin = (begin == null) ? this.begin : begin;
		this.end = (end == null) ? this.end : end;
		this.state = (state == null) ? this.state : state;
		this.type = (type == null) ? this.type : type;
		this.resource = (resource == null) ? this.resource : resource;
		this.list = immutableCopyOf(list);
	}

	private MAct(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.vip,
				builder.begin, builder.end, builder.state, builder.type,
				builder.resource, builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAct))
			return false;
		MAct o = (MAct) obj;
		// Uses the inherited two-argument equals helper for each field, and all ten must match.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(vip, o.vip)
				&& equals(begin, o.begin) && equals(end, o.end)
				&& equals(state, o.state) && equals(type, o.type)
				&& equals(resource, o.resource) && equals(list, o.list);
	}

	public int hashCode() {
		// The hash is computed once and kept in the inherited hashCode field, where 0 means not
		// yet computed, so a result of 0 is recomputed on each call. Each step multiplies by 37
		// and adds the next field's hash, adding 0 for a null field except list, which adds 1: if
		// every field is null the result is 1.
		int result = hashCode;
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result
					* 37
					+ (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (begin != null ? begin.hashCode() : 0);
			result = result * 37 + (end != null ? end.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (resource != null ? resource.hashCode() : 0);
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAct> {
		public String id;
		public String title;
		public String logo;
		public Integer vip;
		public String begin;
		public String end;
		public Integer state;
		public Integer type;
		public Integer resource;
		public List<MMiniGoods> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MAct message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.vip = message.vip;
			this.begin = message.begin;
			this.end = message.end;
			this.state = message.state;
			this.type = message.type;
			this.resource = message.resource;
			this.list = MAct.copyOf(message.list);
		}

		@Override
		public MAct build() {
			return new MAct(this);
		}
	}
}
