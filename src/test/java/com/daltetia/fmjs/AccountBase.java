package com.daltetia.fmjs;

import android.app.Activity;
import android.widget.EditText;

import com.daltetia.fmjs.frg.FrgWode;
import com.mdx.framework.activity.NoTitleAct;

/** Helpers of the account tests (J74-J95): open 我的, type, click, fill the address form. */
public abstract class AccountBase extends AppTest {

	/** Opens 我的 (FrgWode) in NoTitleAct as the app's callers do; what was started before and by it is forgotten. */
	protected Activity mine() throws Exception {
		// Clearing first leaves the queue with only what this open starts, so the next() inside
		// open takes FrgWode's host.
		clearStarted();
		Activity a = open(FrgWode.class, NoTitleAct.class);
		// Drops anything FrgWode started while loading, so a caller's next() gets the screen its
		// own click starts.
		clearStarted();
		return a;
	}

	protected static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	protected void click(Activity a, int id) throws Exception {
		click(a.findViewById(id));
	}

	/** On the address form: the region dialog's first choice. */
	protected void pickArea(Activity e) throws Exception {
		click(e, R.id.addaddress_relayoutquyu);
		// click(View, String) does not idle, so the idle below lets the confirm's requests finish.
		click(dialog().getWindow().getDecorView(), "确定");
		idle();
	}

	protected static void fill(Activity e, String street, String phone, String zip) {
		type(e, R.id.addaddress_edtaddress, street);
		// The contact name is always 小美; only street, phone and zip vary, as the form checks need.
		type(e, R.id.addaddress_edtname, "小美");
		type(e, R.id.addaddress_edtphone, phone);
		type(e, R.id.addaddress_edtyoubian, zip);
	}
}
