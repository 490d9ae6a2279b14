/*
 * Builds the registration screen: phone, verification code, password and repeat-password fields, a
 * read-agreement checkbox and its label. The get-code and register buttons both use this fragment
 * as their click listener. onClick tells them apart by view id. Neither branch does anything yet,
 * and loaddata is empty.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FrgRegister extends BaseFrg {
	
	public Headlayout head;
	public ImageView left;
	public EditText et_phone,et_code,et_pwd,et_repwd;
	public Button btn_get_code,btn_register;
	public CheckBox cb_read;
	public TextView tv_read;
	

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_register);
		initView();
		loaddata();
		
	}

	private void initView() {
		head=(Headlayout) findViewById(R.id.head);
		left=(ImageView) findViewById(R.id.left);
		et_phone=(EditText) findViewById(R.id.et_phone);
		btn_get_code=(Button) findViewById(R.id.btn_get_code);
		et_code=(EditText) findViewById(R.id.et_code);
		et_pwd=(EditText) findViewById(R.id.et_pwd);
		et_repwd=(EditText) findViewById(R.id.et_repwd);
		btn_register=(Button) findViewById(R.id.btn_register);
		cb_read=(CheckBox) findViewById(R.id.cb_read);
		tv_read=(TextView) findViewById(R.id.tv_read);
		
		// Passing this sends both buttons to the overridden onClick below.
		btn_get_code.setOnClickListener(this);
		btn_register.setOnClickListener(this);
	}
	public void loaddata(){
		
	}

	@Override
	public void onClick(View v) {
		// Branches on view id because both buttons share one listener.
		if (v.getId()==R.id.btn_get_code) {
			
		}else if (v.getId()==R.id.btn_register) {
			
		}
	}
	
}
