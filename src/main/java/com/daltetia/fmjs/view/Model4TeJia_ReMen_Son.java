/*
 * Serializable group of four MCate slots, named one to four. Each setter replaces only its own
 * slot, and unset slots stay null.
 */
package com.daltetia.fmjs.view;

import com.daltetia.fx.proto.MCate;

import java.io.Serializable;

public class Model4TeJia_ReMen_Son implements Serializable {

    private static final long serialVersionUID = 1L;
    private MCate one;
    private MCate two;
    private MCate three;
    /**
     * Unlike Model4ShiShangZhuTi_Item, the last slot here is called four, with getFour and
     * setFour.
     */
    private MCate four;

    public MCate getOne() {
        return one;
    }

    public void setOne(MCate one) {
        this.one = one;
    }

    public MCate getTwo() {
        return two;
    }

    public void setTwo(MCate two) {
        this.two = two;
    }

    public MCate getThree() {
        return three;
    }

    public void setThree(MCate three) {
        this.three = three;
    }

    public MCate getFour() {
        return four;
    }

    public void setFour(MCate four) {
        this.four = four;
    }
}
