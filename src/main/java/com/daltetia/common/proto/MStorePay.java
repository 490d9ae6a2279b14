/*
 * Describes one store's payment setup as a Wire protobuf message with tags 1 to 3: a store id, a
 * repeated list of int payment types and a repeated list of MExpress entries. Builder.build()
 * hands its fields to the three-argument constructor and then calls setBuilder. equals and the
 * cached hashCode cover all three fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStorePay extends Message {

    public static final String DEFAULT_STOREID = "";
    private static final long serialVersionUID = 1L;
    /**
     * Both list defaults come from immutableCopyOf(null), the same call the list fields get when
     * the constructor receives null.
     */
    public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
    public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String storeId;
    @ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.INT32)
    public List<Integer> payType = immutableCopyOf(null);
    @ProtoField(label = Message.Label.REPEATED, messageType = MExpress.class, tag = 3)
    public List<MExpress> express = immutableCopyOf(null);

    /**
     * A null storeId leaves the field null, while both lists are always replaced by
     * immutableCopyOf of the argument.
     */
    public MStorePay(String storeId, List<Integer> payType, List<MExpress> express) {
        this.storeId = storeId == null ? this.storeId : storeId;
        this.payType = immutableCopyOf(payType);
        this.express = immutableCopyOf(express);
    }

    private MStorePay(Builder builder) {
        this(builder.storeId, builder.payType, builder.express);
        setBuilder(builder);
    }

    public MStorePay() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MStorePay)) {
            return false;
        }
        MStorePay mStorePay = (MStorePay) obj;
        return equals(this.storeId, mStorePay.storeId) && equals(this.payType, mStorePay.payType) && equals(this.express, mStorePay.express);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            if (this.storeId != null) {
                i = this.storeId.hashCode();
            } else {
                i = 0;
            }
            // Null lists count as 1, so with every field null the result is (0*37+1)*37+1 = 38,
            // which is non-zero and therefore cached.
            i = (((i * 37) + (this.payType != null ? this.payType.hashCode() : 1)) * 37) + (this.express != null ? this.express.hashCode() : 1);
            this.hashCode = i;
            return i;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MStorePay> {

        private static final long serialVersionUID = 1L;
        public List<MExpress> express;
        public List<Integer> payType;
        public String storeId;

        /**
         * Both lists pass through copyOf from the source message while storeId is assigned
         * directly; a null source leaves all three builder fields null.
         */
        public Builder(MStorePay mStorePay) {
            super(mStorePay);
            if (mStorePay != null) {
                this.storeId = mStorePay.storeId;
                this.payType = MStorePay.copyOf(mStorePay.payType);
                this.express = MStorePay.copyOf(mStorePay.express);
            }
        }

        public Builder() {
        }

        public MStorePay build() {
            return new MStorePay(this);
        }
    }
}
