/*
 * Activity with a form that adds a new delivery address or edits an existing one. The intent extra
 * "addressid" picks the mode: when it is empty the form starts blank, otherwise it is filled from
 * the shared F.USERADDRESSBUILD object. The region comes from a DataSelectDialog (onSelected) or
 * from message 100 (disposeMsg), and the checkbox listener keeps isDefult in step with the default
 * flag. doSubmit checks the fields and then calls the MEditAddress API, whose reply arrives in
 * MEditAddress; on success the screen closes and message 101 goes to three other screens.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.commons.AddressChoose;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class AddAddressAct extends MActivity implements OnClickListener,
		com.mdx.framework.dialog.DataSelectDialog.OnSelected {

	private ItemCartHeadLayout head;
	private RelativeLayout relayout_choicearea; // 区域
	private EditText edt_addressinfo; // 详细地址
	private EditText edt_name; // 姓名
	private EditText edt_phone; // 电话
	private EditText edt_youbian; // 邮编
	private CheckBox mCheckbox_default;
	private Button btn_confrim;

	private DataSelectDialog addressdialog;

	private String str_assresschoice;// 选择的地区

	private int fromisCheck;// 从那过来的
	private String addressId = ""; // build.id
	private ApiMEditAddress apiedtaddress; // MEditAddress

	private int isDefult = 0; // 是否默认（0,不默认，1,默认）
	private TextView tv_addresschoice; // 所在地区的文本框

	@Override
	protected void create(Bundle savedInstanceState) {
		// The id is what lets the framework deliver messages such as case 100 to disposeMsg.
		setId("AddAddressAct");// 接收消息使用
		setContentView(R.layout.act_addaddress);
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);

		// If the extra is missing this is 0, so the checkbox starts unchecked.
		fromisCheck = getActivity().getIntent().getIntExtra("ischeck", 0);
		// This can be null when the extra is absent; both the mode check below and doSubmit treat
		// null the same as "".
		addressId = getActivity().getIntent().getStringExtra("addressid");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		relayout_choicearea = (RelativeLayout) findViewById(R.id.addaddress_relayoutquyu);
		edt_addressinfo = (EditText) findViewById(R.id.addaddress_edtaddress);
		edt_name = (EditText) findViewById(R.id.addaddress_edtname);
		edt_phone = (EditText) findViewById(R.id.addaddress_edtphone);
		edt_youbian = (EditText) findViewById(R.id.addaddress_edtyoubian);
		mCheckbox_default = (CheckBox) findViewById(R.id.addaddress_checkboxdefault);
		btn_confrim = (Button) findViewById(R.id.addaddress_btnconfrim);
		tv_addresschoice = (TextView) findViewById(R.id.addaddress_tvaddresschoice);

		// This flag is set back to false only when an edit reply succeeds.
		LoadingShow = true;
		apiedtaddress = ApisFactory.getApiMEditAddress();

		AddressChoose data = new AddressChoose();

		addressdialog = new DataSelectDialog(getActivity(), data);
		addressdialog.setOnSelected(this);
		btn_confrim.setOnClickListener(this);
		relayout_choicearea.setOnClickListener(this);

		// The starting state follows the extra: 0 leaves the box unchecked with isDefult 0, and
		// any other value checks it with isDefult 1.
		if (fromisCheck == 0) {// 不默认
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(false);
			isDefult = 0;
		} else {
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(true);
			isDefult = 1;
		}
		// The listener is attached after the starting state is set, so later changes update
		// isDefult. In edit mode, if ischeck is 0 and the saved address is the default,
		// setChecked(true) below fires it and isDefult becomes 1.
		mCheckbox_default
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						if (isChecked) {// 默认
							isDefult = 1;
						} else {
							isDefult = 0;
						}
					}
				});

		if (addressId == null || addressId.equals("")) {
			head.setTitle("新增地址");
			btn_confrim.setText("新增收货地址");
			
		} else {// 说明为修改数据
			// Edit mode reads every field from F.USERADDRESSBUILD, not from addressId, so that
			// object must already hold the address being edited.
			tv_addresschoice
					.setText(F.USERADDRESSBUILD.area);
			edt_addressinfo
					.setText(F.USERADDRESSBUILD.address);
			edt_name
					.setText(F.USERADDRESSBUILD.name);
			edt_phone.setText(F.USERADDRESSBUILD.phone);
			edt_youbian.setText(F.USERADDRESSBUILD.zipCode);
			
			head.setTitle("修改地址");
			btn_confrim.setText("修改收货地址");
			
			// 判断是否默认地址
			if (F.USERADDRESSBUILD.isDefault.intValue() == 1) {
				mCheckbox_default.setChecked(true);
			} else {
				mCheckbox_default.setChecked(false);
			}

		}

	}

	/**
	 * 确定
	 */
	public void doSubmit() {
		// The region counts as chosen once the label no longer shows the R.string.xuanzequyu
		// placeholder text.
		if (tv_addresschoice.getText().toString().trim() != null
				&& !tv_addresschoice.getText().toString().trim()
						.equals(getResources().getString(R.string.xuanzequyu))) {
			// 选择地区判断完毕
			if (edt_addressinfo.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写详细地址", Toast.LENGTH_LONG)
						.show();
			} else if (edt_name.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写姓名", Toast.LENGTH_LONG)
						.show();
			} else if (edt_phone.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写联系电话", Toast.LENGTH_LONG)
						.show();
			} else if (edt_phone.getText().toString().trim().length() < 11) {
				Toast.makeText(getActivity(), "联系电话格式错误", Toast.LENGTH_LONG)
						.show();
			} else if (edt_youbian.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "邮编不能为空", Toast.LENGTH_LONG)
						.show();
			} else if (edt_youbian.getText().toString().trim().length() < 6) {
				Toast.makeText(getActivity(), "邮编格式错误", Toast.LENGTH_LONG)
						.show();
			} else {
				// 判断整个数据都已写完毕
				if (addressId == null) {
					addressId = "";
				}
				// "MEditAddress" names the method below that handles the reply. The region is read
				// from the label, not from str_assresschoice, and the default flag is sent as a
				// double (0.0 or 1.0).
				apiedtaddress.load(getActivity(), this, "MEditAddress",
						tv_addresschoice.getText().toString().trim(),
						edt_addressinfo.getText().toString().trim(), edt_phone
								.getText().toString().trim(), edt_name
								.getText().toString().trim(), edt_youbian
								.getText().toString().trim(), addressId,
						(double) isDefult);
			}
		} else {
			Toast.makeText(getActivity(), "请选择地址", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 编辑地址接口返回
	 * 
	 * @param son
	 */
	public void MEditAddress(Son son) {
		// On an error or an empty build nothing happens, so the form stays open for another try.
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				getActivity().finish();
				// These are sent after finish(), telling the address list screens to refresh with
				// code 101.
				Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
				Frame.HANDLES.sentAll("MyAddressListAct", 101, "");
				Frame.HANDLES.sentAll("FrgGeren", 101, "");
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {

		// This gives another way to set the region, using text sent by another screen instead of
		// the dialog.
		case 100: // 地区
			str_assresschoice = obj.toString();
			tv_addresschoice.setText(obj.toString());
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {

		// The confirm button submits the form, and the region row opens the region dialog.
		if (v.getId() == R.id.addaddress_btnconfrim) {
			doSubmit();
		} else if (v.getId() == R.id.addaddress_relayoutquyu) {
			addressdialog.show();
		}
	}

	@Override
	public void onSelected(Dialog dialog, String str1, String str2, String str3) {
		// The three selected parts are joined with no separator: "A", "B" and "C" give "ABC".
		str_assresschoice = str1 + str2 + str3;
		tv_addresschoice.setText(str1 + str2 + str3);
	}

}
