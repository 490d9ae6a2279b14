/*
 * Serializable pair of MMiniGoods values kept together as one record; both start null until they
 * are set.
 */
package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

public class Model2SHangPin implements Serializable {

    /**
     * A fixed version id means deserialization checks compare against this constant, not an id
     * computed from the class.
     */
    private static final long serialVersionUID = 1L;
    private MMiniGoods mMMiniGoods1;
    private MMiniGoods mMMiniGoods2;

    public MMiniGoods getmMMiniGoods1() {
        return mMMiniGoods1;
    }

    public void setmMMiniGoods1(MMiniGoods mMMiniGoods1) {
        this.mMMiniGoods1 = mMMiniGoods1;
    }

    public MMiniGoods getmMMiniGoods2() {
        return mMMiniGoods2;
    }

    public void setmMMiniGoods2(MMiniGoods mMMiniGoods2) {
        this.mMMiniGoods2 = mMMiniGoods2;
    }
}
