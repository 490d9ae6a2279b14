/*
 * Serializable pair of an MOrderMini and a check flag that starts false.
 */
package com.daltetia.shoppingcar.view;

import com.daltetia.common.proto.MOrderMini;

import java.io.Serializable;

public class ModelHasCheck implements Serializable {

	private static final long serialVersionUID = 1L;
	private MOrderMini mMOrderMini; 

	private boolean isCheck = false;

	public MOrderMini getmMOrderMini() {
		return mMOrderMini;
	}

	public void setmMOrderMini(MOrderMini mMOrderMini) {
		this.mMOrderMini = mMOrderMini;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	

}
