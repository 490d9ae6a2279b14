/*
 * Serializable holder that keeps two MCreditGoods values together as one record. Each field stays
 * null until its own setter runs, and the getters return the stored references unchanged.
 */
package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MCreditGoods;

import java.io.Serializable;

public class Model2ChouJiang implements Serializable {

    private static final long serialVersionUID = 1L;
    private MCreditGoods mMCreditGoods1;
    private MCreditGoods mMCreditGoods2;

    public MCreditGoods getmMCreditGoods1() {
        return mMCreditGoods1;
    }

    public void setmMCreditGoods1(MCreditGoods mMCreditGoods1) {
        this.mMCreditGoods1 = mMCreditGoods1;
    }

    public MCreditGoods getmMCreditGoods2() {
        return mMCreditGoods2;
    }

    public void setmMCreditGoods2(MCreditGoods mMCreditGoods2) {
        this.mMCreditGoods2 = mMCreditGoods2;
    }
}
