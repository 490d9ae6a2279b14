/*
 * Collects a platform, account, user name and whole-number amount for a money transfer out, and
 * sends them through ApiMExportMoney. onClick handles three controls: submit, back, and a link to
 * the withdrawal-history screen. Submit checks the fields in order and shows a toast for the first
 * empty one. A zero amount gets the same toast as an empty one. The result returns to ExportMoney,
 * which on success shows a notice and sends an update message to the "FrgYue" and "FrgWode"
 * handlers.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

public class FrgRollOut extends BaseFrg {

    public EditText et_pt, et_account, et_name, et_jine;
    public ImageView bt_back_n, btn_zhuanchujilu;
    public Button btn_roll_out;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_roll_out);
        // Sets the inherited LoadingShow flag before any request goes out.
        LoadingShow = true;
        initView();
        loaddata();

    }

    private void initView() {
        et_pt = (EditText) findViewById(R.id.et_pt);
        et_account = (EditText) findViewById(R.id.et_account);
        et_name = (EditText) findViewById(R.id.et_name);
        et_jine = (EditText) findViewById(R.id.et_jine);
        btn_roll_out = (Button) findViewById(R.id.btn_roll_out);
        bt_back_n = (ImageView) findViewById(R.id.bt_back_n);
        btn_zhuanchujilu = (ImageView) findViewById(R.id.btn_zhuanchujilu);

        btn_roll_out.setOnClickListener(this);
        bt_back_n.setOnClickListener(this);
        btn_zhuanchujilu.setOnClickListener(this);
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        // Each check stops at the first failure, so only one toast appears per tap.
        if (v.getId() == R.id.btn_roll_out) {
            if (TextUtils.isEmpty(et_pt.getText().toString())) {
                Helper.toast("请输入转出平台", getContext());
            } else if (TextUtils.isEmpty(et_account.getText().toString())) {
                Helper.toast("请输入转出账号", getContext());
            }
            else if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入转出用户名", getContext());
            }else if (TextUtils.isEmpty(et_jine.getText().toString())) {
                Helper.toast("请输入转出金额", getContext());
            }
            else if (Integer.parseInt(et_jine.getText().toString())==0) {
                Helper.toast("请输入转出金额", getContext());
            }
            else {
                // The int amount widens to the double that getExportMoney takes, so 50 is sent as
                // 50.0.
                getExportMoney(et_pt.getText().toString(),et_account.getText().toString(),
                        Integer.parseInt(et_jine.getText().toString()),et_name.getText().toString());
            }
        } else if (v.getId() == R.id.bt_back_n) {
            finish();
        }else if (v.getId() ==R.id.btn_zhuanchujilu) {
            Helper.startActivity(getContext(), FrgTiXianJiLu.class, NoTitleAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        // 8 is View.GONE, which hides the framework action bar on this screen.
        actionbar.setVisibility(8);
    }

    private void getExportMoney(String platform, String account, double total, String username) {
        // "ExportMoney" matches the name of the callback method below that receives the response.
        ApisFactory.getApiMExportMoney().load(getActivity(), this, "ExportMoney", platform, account, total, username);
    }

    public void ExportMoney(MRet data, Son son) {
        // Needs both a non-null result and error code 0. Any other outcome shows nothing here.
        if (data != null && son.getError() == 0) {
            Helper.toast("提交成功，我们会尽快处理", getContext());
            // Mode 11 with an empty payload goes to every handler registered under these two
            // names.
            Frame.HANDLES.sentAll("FrgYue", 11, "");
            Frame.HANDLES.sentAll("FrgWode", 11, "");
        }
    }
}
