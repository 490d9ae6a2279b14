package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MAct;

import java.io.Serializable;

/**
 * Serializable pair of MAct values held as one record; both fields start null and change only
 * through the plain setters.
 */
public class Model2HuoDong implements Serializable {

    private static final long serialVersionUID = 1L;
    private MAct mMAct1;
    private MAct mMAct2;

    public MAct getmMAct1() {
        return mMAct1;
    }

    public void setmMAct1(MAct mMAct1) {
        this.mMAct1 = mMAct1;
    }

    public MAct getmMAct2() {
        return mMAct2;
    }

    public void setmMAct2(MAct mMAct2) {
        this.mMAct2 = mMAct2;
    }
}
