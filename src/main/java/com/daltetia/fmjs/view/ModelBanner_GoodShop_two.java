/*
 * Pairs two ModelBanner_GoodShop values; unlike the other pair classes, it does not implement
 * Serializable.
 */
package com.daltetia.fmjs.view;

public class ModelBanner_GoodShop_two {

    /**
     * Both fields are public, so callers can read and assign them without going through the
     * accessors.
     */
    public ModelBanner_GoodShop two;

    public ModelBanner_GoodShop one;

    public ModelBanner_GoodShop getOne() {
        return one;
    }

    public void setOne(ModelBanner_GoodShop one) {
        this.one = one;
    }

    public ModelBanner_GoodShop getTwo() {
        return two;
    }

    public void setTwo(ModelBanner_GoodShop two) {
        this.two = two;
    }
}
