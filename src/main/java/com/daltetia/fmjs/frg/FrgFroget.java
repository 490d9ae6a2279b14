/*
 * Forgot-password screen: create sets the layout, then initView looks up the phone, code and two
 * password fields and registers this fragment as click listener on the get-code and submit
 * buttons, after which loaddata runs. Clicks then reach onClick, which tells the two buttons apart
 * by view id.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

//忘记密码
public class FrgFroget extends BaseFrg {

    public Headlayout head;
    public ImageView left;
    public EditText et_phone;
    public Button btn_get_code;
    public EditText et_code;
    public EditText et_pwd;
    public EditText et_repwd;
    public Button btn_submit;


    /**
     * The layout must be set before initView, because every findViewById lookup there searches it.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_froget);
        initView();
        loaddata();

    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);

        left = (ImageView) findViewById(R.id.left);

        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        // Both buttons share one listener, this fragment, so onClick has to compare view ids to
        // know which was pressed.
        btn_get_code.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_code) {

        } else if (id == R.id.btn_submit) {

        }
    }


}
