/*
 * Lists the goods of the store whose mid comes from the starting intent, formats them with
 * DfShareGoods and checks that a selection exists before the share step. The list view owns
 * loading and paging: getStoreGoods gives it the API and the data format and then reloads it.
 * ShareGoods handles a response by handing data.msg to F.getShare, and listToString is a static
 * helper that comma-joins strings.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfShareGoods;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

import java.util.List;

public class FrgShareGoods extends BaseFrg {
	public MPageListView mMPageListView;
	private String mid;
	public Button btn_share;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_share_goods);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 1:
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
			break;
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		btn_share = (Button) findViewById(R.id.btn_share);
		btn_share.setOnClickListener(this);
	}

	public void loaddata() {
		// A missing extra leaves mid null, and that null is passed on to the list API.
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreGoods(mid);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_share) {
			// GetCartIds returning "" or a lone "," counts as no selection, so only the toast is
			// shown.
			if (((DfShareGoods) mMPageListView.getDataFormat()).GetCartIds()
					.equals("")
					|| ((DfShareGoods) mMPageListView.getDataFormat())
							.GetCartIds().equals(",")) {
				Helper.toast("请选择要推广的商品", getContext());
			} else {
				getShareGoods(((DfShareGoods) mMPageListView.getDataFormat())
						.GetCartIds());
			}
		}
	}

	@Override
	public void setActionBar(com.mdx.framework.widget.ActionBar actionBar,
			android.content.Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back);
		mHeadlayout.setTitle("推广产品");
	}

	// 获取商品列表
	private void getStoreGoods(String mid) {
		ApiMStoreGoodsList storeGoodsList = ApisFactory.getApiMStoreGoodsList();
		// The API is configured before it is handed to the list view, and reload then issues the
		// first request.
		storeGoodsList.set(mid, (double) 0);
		mMPageListView.setApiUpdate(storeGoodsList);
		mMPageListView.setDataFormat(new DfShareGoods());
		mMPageListView.reload();
	}

	private void getShareGoods(String ids) {
	}

	public void ShareGoods(MRet data, Son son) {
		if (data == null) {
			return;
		}
		// Both the transport error and data.code must be 0 before data.msg is passed on; any other
		// response is ignored.
		if (son.getError() == 0 && data.code == 0) {
			F.getShare(getContext(), data.msg);
		}
	}

	// 将String集合中的非空项用逗号连接为String
	public static String listToString(List<String> stringList) {
		// Empty strings are skipped, and a comma goes only before the second and later kept items,
		// so ["a", "", "b"] gives "a,b". A null list returns null, an all-empty list returns "",
		// and elements must not be null.
		if (stringList != null) {
			StringBuilder result = new StringBuilder();
			boolean flag = false;
			for (String string : stringList) {
				if (!string.equals("")) {
					if (flag) {
						result.append(",");
					} else {
						flag = true;
					}
					result.append(string);
				}
			}
			return result.toString();
		}
		return null;
	}
}
