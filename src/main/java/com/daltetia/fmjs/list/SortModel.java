/*
 * Pairs one sort letter, "#" until a setter changes it, with a list of MCity entries, so the whole
 * group can be serialized as one record.
 */
package com.daltetia.fmjs.list;

import com.daltetia.fx.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable {

    private static final long serialVersionUID = 1L;


    private String sortLetters = "#"; // 显示数据拼音的首字母
    private List<MCity> mMCitys = new ArrayList<MCity>();

    public List<MCity> getmMCitys() {
        return mMCitys;
    }

    /**
     * Stores the given list reference without copying it, so later changes made through the
     * caller's list also appear here.
     */
    public void setmMCitys(List<MCity> mMCitys) {
        this.mMCitys = mMCitys;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

}
