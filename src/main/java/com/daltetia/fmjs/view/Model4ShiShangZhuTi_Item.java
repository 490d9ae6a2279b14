/*
 * Serializable group of four MCategory slots, named one through fourth. Each slot is filled
 * independently through its setter, and any slot left unset reads back as null.
 */
package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MCategory;

import java.io.Serializable;

public class Model4ShiShangZhuTi_Item implements Serializable {

    private static final long serialVersionUID = 1L;
    private MCategory one;
    private MCategory two;
    private MCategory three;
    /**
     * The last slot is named fourth, so its accessors are getFourth and setFourth, breaking the
     * one/two/three naming pattern.
     */
    private MCategory fourth;

    public MCategory getOne() {
        return one;
    }

    public void setOne(MCategory one) {
        this.one = one;
    }

    public MCategory getTwo() {
        return two;
    }

    public void setTwo(MCategory two) {
        this.two = two;
    }

    public MCategory getThree() {
        return three;
    }

    public void setThree(MCategory three) {
        this.three = three;
    }

    public MCategory getFourth() {
        return fourth;
    }

    public void setFourth(MCategory fourth) {
        this.fourth = fourth;
    }
}
