/*
 * Wraps a single string id, tag 1, as a Wire protobuf message. It is built directly or through
 * Builder.build(), which forwards to the one-argument constructor and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreCart extends Message {

    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    public MStoreCart(String id) {
        this.id = id == null ? this.id : id;
    }

    private MStoreCart(Builder builder) {
        this(builder.id);
        setBuilder(builder);
    }

    public MStoreCart() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MStoreCart)) {
            return false;
        }
        return equals(this.id, ((MStoreCart) obj).id);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // The hash is just the id's String hash, or 0 for a null id. A result of 0 cannot be
            // told apart from an empty cache, so it is recomputed on each call.
            hashCode = this.id != null ? this.id.hashCode() : 0;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MStoreCart> {

        private static final long serialVersionUID = 1L;
        public String id;

        public Builder(MStoreCart mStoreCart) {
            super(mStoreCart);
            // A null source leaves the builder's id null.
            if (mStoreCart != null) {
                this.id = mStoreCart.id;
            }
        }

        public Builder() {
        }

        public MStoreCart build() {
            return new MStoreCart(this);
        }
    }
}
