/*
 * Carries three optional string fields, id, title and img, as a Wire protobuf message with tags 1
 * to 3. Instances come from the field constructor or from Builder.build(), which goes through the
 * private Builder constructor into that same field constructor and then calls setBuilder. equals
 * compares all three fields, and hashCode caches a combination of them built with the factor 37.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScSnSon extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String img;

    /**
     * A null argument keeps the field's prior value, which is null here because the string fields
     * have no initializer; DEFAULT_ID and the other empty defaults are not applied.
     */
    public MScSnSon(String id, String title, String img) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.img = img == null ? this.img : img;
    }

    private MScSnSon(Builder builder) {
        this(builder.id, builder.title, builder.img);
        setBuilder(builder);
    }

    public MScSnSon() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MScSnSon)) {
            return false;
        }
        MScSnSon mScSnSon = (MScSnSon) obj;
        return equals(this.id, mScSnSon.id) && equals(this.title, mScSnSon.title) && equals(this.img, mScSnSon.img);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero marks the cache as empty, so a message whose hash comes out as 0, such as one with
        // all three fields null, recomputes it on every call. With only id set to a hash h, the
        // result is h*37*37 = 1369h.
        if (hashCode == 0) {
            int i;
            if (this.id != null) {
                i = this.id.hashCode();
            } else {
                i = 0;
            }
            i = (((i * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.img != null ? this.img.hashCode() : 0);
            this.hashCode = i;
            return i;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MScSnSon> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String img;

        /**
         * Copies each field from the source; a null source leaves all builder fields null, so
         * build() yields a message with every field null.
         */
        public Builder(MScSnSon mScSnSon) {
            super(mScSnSon);
            if (mScSnSon != null) {
                this.id = mScSnSon.id;
                this.title = mScSnSon.title;
                this.img = mScSnSon.img;
            }
        }

        public Builder() {
        }

        public MScSnSon build() {
            return new MScSnSon(this);
        }
    }
}
