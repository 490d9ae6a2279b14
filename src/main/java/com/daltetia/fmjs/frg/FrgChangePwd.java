/*
 * Lets the user change their password: a submit click checks that both fields are filled,
 * MD5-hashes the old and new values and passes them to the change-password API loader, naming
 * MChangePassword as the method that handles the reply. On success the reply handler shows a toast
 * and empties both fields.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FrgChangePwd extends MFragment {
	private Headlayout head;
	private EditText et_old_pwd, et_new_pwd;
	private Button btn_submit;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_changepwd);
		init();

	}
	
	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
		et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		
		head.setTitle("修改密码");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The old password is checked first, so a click with both fields empty shows only
				// the old-password toast.
				if(TextUtils.isEmpty(et_old_pwd.getText().toString())){
					Helper.toast("请输入旧密码", getContext());
				} else if(TextUtils.isEmpty(et_new_pwd.getText().toString())){
					Helper.toast("请输入新密码", getContext());
				} else {
					try {
						// Both values are hashed before the request is built; if hashing throws,
						// the exception is only printed and no request is made.
						getChangePassword(Md5.md5(et_old_pwd.getText().toString()), Md5.md5(et_new_pwd.getText().toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
	
	private void getChangePassword(String old_password, String new_password){
		ApisFactory.getApiMChangePassword().load(getActivity(), this, "MChangePassword", old_password, new_password);
	}
	
	public void MChangePassword(MRet rent, Son son) {
		// rent is tested first, so a null result short-circuits before son is read; any nonzero
		// error or code leaves the fields unchanged and shows no message here.
		if (rent != null && son.getError() == 0) {
			if (rent.code == 0) { 
				Toast.makeText(getContext(), "修改密码成功!", Toast.LENGTH_SHORT).show();
				et_old_pwd.setText("");
				et_new_pwd.setText("");
			}
		}
	}
}
