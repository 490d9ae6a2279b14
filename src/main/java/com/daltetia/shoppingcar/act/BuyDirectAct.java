/*
 * Activity that only sets the act_buydirect layout; create never calls the empty initView.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;

import com.mdx.framework.activity.MActivity;
import com.daltetia.shoppingcar.R;

public class BuyDirectAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_buydirect);
	}

	public void initView() {

	}
}
