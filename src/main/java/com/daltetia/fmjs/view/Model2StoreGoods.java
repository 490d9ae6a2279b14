/*
 * Holds two MMiniGoods values as one record, in the same shape as Model2SHangPin but with
 * different field names.
 */
package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

public class Model2StoreGoods implements Serializable {
    /**
     * No serialVersionUID is declared here, so the JVM derives one from the class structure when
     * serializing.
     */
    private MMiniGoods mMiniGoods1;
    private MMiniGoods mMiniGoods2;

    public MMiniGoods getmMiniGoods1() {
        return mMiniGoods1;
    }

    public void setmMiniGoods1(MMiniGoods mMiniGoods1) {
        this.mMiniGoods1 = mMiniGoods1;
    }

    public MMiniGoods getmMiniGoods2() {
        return mMiniGoods2;
    }

    public void setmMiniGoods2(MMiniGoods mMiniGoods2) {
        this.mMiniGoods2 = mMiniGoods2;
    }
}
