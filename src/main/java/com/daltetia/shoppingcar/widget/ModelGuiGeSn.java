/*
 * Holds one spec group for the selection dialog: the MScSn, its price lists, the chosen keys,
 * titles and one checked flag per son, and is Serializable with a fixed serialVersionUID.
 */
package com.daltetia.shoppingcar.widget;

import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelGuiGeSn implements Serializable {

    private static final long serialVersionUID = 1L;
    protected MScSn mMScSn;
    protected List<MScPriceList> mMScPriceLists;
    protected List<Boolean> misChecks = new ArrayList<Boolean>();
    protected List<String> keys = new ArrayList<String>();
    protected List<String> titles = new ArrayList<String>();

    public ModelGuiGeSn() {

    }

    /**
     * mMScSn must be non-null. misChecks gets one false entry per son; for example, three sons
     * give [false, false, false]. The keys list is stored by reference, so clearing it through
     * getKeys also empties the caller's list.
     */
    public ModelGuiGeSn(MScSn mMScSn, List<MScPriceList> mMScPriceLists, List<String> keys) {
        this.mMScSn = mMScSn;
        this.mMScPriceLists = mMScPriceLists;
        this.keys = keys;
        for (int i = 0; i < mMScSn.sons.size(); i++) {
            misChecks.add(false);
        }

    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public MScSn getmMScSn() {
        return mMScSn;
    }

    public void setmMScSn(MScSn mMScSn) {
        this.mMScSn = mMScSn;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<MScPriceList> getmMScPriceLists() {
        return mMScPriceLists;
    }

    public void setmMScPriceLists(List<MScPriceList> mMScPriceLists) {
        this.mMScPriceLists = mMScPriceLists;
    }

    public List<Boolean> getMisChecks() {
        return misChecks;
    }

    /**
     * Replacing misChecks does not check its size against the number of sons.
     */
    public void setMisChecks(List<Boolean> misChecks) {
        this.misChecks = misChecks;
    }

}
