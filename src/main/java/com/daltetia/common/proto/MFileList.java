package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Wire message wrapping one repeated MFile field; the upload payload.
 */
public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFile.class)
	public List<MFile> file;

	/**
	 * A new message starts with an empty list that callers fill in place before sending.
	 */
	public MFileList() {
		// Only this constructor gives a mutable list; one built from a list or through the Builder
		// is wrapped by immutableCopyOf and cannot be filled in place.
		file = new ArrayList<MFile>();
	}

	public MFileList(List<MFile> file) {
		this.file = immutableCopyOf(file);
	}

	private MFileList(Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFileList> {
		public List<MFile> file;

		public Builder() {
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
