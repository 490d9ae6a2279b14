/*
 * Wraps a repeated list of MShoppingCart groups plus a total string as a Wire protobuf message
 * with tags 1 and 2. Builder.build() passes the builder's cart and total through the two-argument
 * constructor and then calls setBuilder. equals and hashCode compare and hash both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCartList extends Message {

    public static final String DEFAULT_TOTAL = "";
    private static final long serialVersionUID = 1L;
    public static final List<MShoppingCart> DEFAULT_CART = immutableCopyOf(null);
    @ProtoField(label = Message.Label.REPEATED, messageType = MShoppingCart.class, tag = 1)
    public List<MShoppingCart> cart = immutableCopyOf(null);
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String total;

    public MShoppingCartList(List<MShoppingCart> cart, String total) {
        // cart is replaced by immutableCopyOf even when the argument is null, while a null total
        // leaves the field null because it has no initializer.
        this.cart = immutableCopyOf(cart);
        this.total = total == null ? this.total : total;
    }

    private MShoppingCartList(Builder builder) {
        this(builder.cart, builder.total);
        setBuilder(builder);
    }

    public MShoppingCartList() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MShoppingCartList)) {
            return false;
        }
        MShoppingCartList mShoppingCartList = (MShoppingCartList) obj;
        return equals(this.cart, mShoppingCartList.cart) && equals(this.total, mShoppingCartList.total);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            // Starts with 1 for a null cart, then folds in total with the factor 37. A null cart
            // and a null total give 37, and a cart list with hash h and a null total gives 37h.
            if (this.cart != null) {
                i = this.cart.hashCode();
            } else {
                i = 1;
            }
            i = (i * 37) + (this.total != null ? this.total.hashCode() : 0);
            this.hashCode = i;
            return i;
        }
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MShoppingCartList> {

        private static final long serialVersionUID = 1L;
        public List<MShoppingCart> cart;
        public String total;

        public Builder(MShoppingCartList mShoppingCartList) {
            super(mShoppingCartList);
            if (mShoppingCartList != null) {
                // cart goes through copyOf while total is assigned directly; a null source leaves
                // both builder fields null.
                this.cart = MShoppingCartList.copyOf(mShoppingCartList.cart);
                this.total = mShoppingCartList.total;
            }
        }

        public Builder() {
        }

        public MShoppingCartList build() {
            return new MShoppingCartList(this);
        }
    }
}
