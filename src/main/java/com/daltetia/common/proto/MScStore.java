/*
 * Holds five optional string fields for a store (id, title, logo, remark, qq) as a Wire protobuf
 * message with tags 1 to 5. Builder collects values in public fields, and build() passes them
 * through the private constructor to the field constructor, after which setBuilder is called.
 * Equality and the cached hash both cover all five fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScStore extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_LOGO = "";
    public static final String DEFAULT_QQ = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String logo;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String remark;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String qq;

    /**
     * Each null argument leaves its field null, since none of the fields has an initializer; the
     * DEFAULT_ constants are never assigned here.
     */
    public MScStore(String id, String title, String logo, String remark, String qq) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.logo = logo == null ? this.logo : logo;
        this.remark = remark == null ? this.remark : remark;
        this.qq = qq == null ? this.qq : qq;
    }

    private MScStore(Builder builder) {
        this(builder.id, builder.title, builder.logo, builder.remark, builder.qq);
        setBuilder(builder);
    }

    public MScStore() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MScStore)) {
            return false;
        }
        MScStore mScStore = (MScStore) obj;
        return equals(this.id, mScStore.id) && equals(this.title, mScStore.title) && equals(this.logo, mScStore.logo) && equals(this.remark, mScStore.remark) && equals(this.qq, mScStore.qq);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            if (this.id != null) {
                i = this.id.hashCode();
            } else {
                i = 0;
            }
            // Folds the fields as (((id*37+title)*37+logo)*37+remark)*37+qq, with a null field
            // adding 0. For example, with only qq set to a string whose hash is 5 the result is 5,
            // while only id with hash 1 gives 37^4 = 1874161.
            i = (((((((i * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.logo != null ? this.logo.hashCode() : 0)) * 37) + (this.remark != null ? this.remark.hashCode() : 0)) * 37) + (this.qq != null ? this.qq.hashCode() : 0);
            this.hashCode = i;
            return i;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MScStore> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String logo;
        public String qq;
        public String remark;
        public String title;

        /**
         * Copies each field from the given message. Passing null leaves every builder field null,
         * so build() then gives a message with all fields null.
         */
        public Builder(MScStore mScStore) {
            super(mScStore);
            if (mScStore != null) {
                this.id = mScStore.id;
                this.title = mScStore.title;
                this.logo = mScStore.logo;
                this.remark = mScStore.remark;
                this.qq = mScStore.qq;
            }
        }

        public Builder() {
        }

        public MScStore build() {
            return new MScStore(this);
        }
    }
}
