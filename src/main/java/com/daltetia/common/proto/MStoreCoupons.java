/*
 * Groups a total string, an optional MCouponList and a repeated list of MStorePay entries as a
 * Wire protobuf message with tags 1 to 3. Builder.build() forwards the builder's three fields to
 * the public constructor and then calls setBuilder. The pay list is set through immutableCopyOf
 * both where it is declared and in that constructor, and equals and the cached hashCode cover all
 * three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreCoupons extends Message {

    public static final String DEFAULT_TOTAL = "";
    private static final long serialVersionUID = 1L;
    public static final List<MStorePay> DEFAULT_PAY = immutableCopyOf(null);
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String total;
    @ProtoField(tag = 2)
    public MCouponList coupons;
    @ProtoField(label = Message.Label.REPEATED, messageType = MStorePay.class, tag = 3)
    public List<MStorePay> pay = immutableCopyOf(null);

    public MStoreCoupons(String total, MCouponList coupons, List<MStorePay> pay) {
        // A null total or coupons keeps that field null, while pay is rebuilt from the argument
        // whether or not it is null.
        this.total = total == null ? this.total : total;
        this.coupons = coupons == null ? this.coupons : coupons;
        this.pay = immutableCopyOf(pay);
    }

    private MStoreCoupons(Builder builder) {
        this(builder.total, builder.coupons, builder.pay);
        setBuilder(builder);
    }

    public MStoreCoupons() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MStoreCoupons)) {
            return false;
        }
        MStoreCoupons mStoreCoupons = (MStoreCoupons) obj;
        return equals(this.total, mStoreCoupons.total) && equals(this.coupons, mStoreCoupons.coupons) && equals(this.pay, mStoreCoupons.pay);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            if (this.total != null) {
                i = this.total.hashCode();
            } else {
                i = 0;
            }
            // The multiply by 37 for the last term is applied here, before pay is known. With
            // total and coupons null this leaves 0, so the final value is just the pay list's
            // hash, or 1 when pay is null.
            i = ((i * 37) + (this.coupons != null ? this.coupons.hashCode() : 0)) * 37;
            int i2 = this.pay != null ? this.pay.hashCode() : 1;
            i2 += i;
            this.hashCode = i2;
            return i2;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MStoreCoupons> {

        private static final long serialVersionUID = 1L;
        public MCouponList coupons;
        public List<MStorePay> pay;
        public String total;

        public Builder(MStoreCoupons mStoreCoupons) {
            super(mStoreCoupons);
            if (mStoreCoupons != null) {
                this.total = mStoreCoupons.total;
                this.coupons = mStoreCoupons.coupons;
                // Only pay goes through copyOf; coupons is the same MCouponList reference as in
                // the source.
                this.pay = MStoreCoupons.copyOf(mStoreCoupons.pay);
            }
        }

        public Builder() {
        }

        public MStoreCoupons build() {
            return new MStoreCoupons(this);
        }
    }
}
