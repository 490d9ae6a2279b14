/*
 * Lists the system coupons and lets a signed-in user claim one by tapping it. The claim result
 * comes back to GetTicket, which confirms success with a toast. Taps from users without an id open
 * the login prompt instead.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxYouhuiquan;

public class FrgFxYouhuiquan extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_youhuiquan);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A non-empty F.UserId counts as signed in. The tapped row's adapter item must be
				// an MCoupon, whose id goes to the claim API.
				if (!F.isEmpty(F.UserId)) {
				MCoupon coupon = (MCoupon) mMPageListView.getAdapter()
						.getItem(position);
				ApisFactory.getApiMGetTicket().load(getActivity(), FrgFxYouhuiquan.this, "GetTicket",coupon.id);
				} else {
					F.showToast2Login(getContext());
				}
			}
		});
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxYouhuiquan());
		mMPageListView.setApiUpdate(ApisFactory.getApiMSysTicketList().set());
		mMPageListView.reload();
	}

	public void GetTicket(MRet rent, Son son) {
		if (null != rent && son.getError() == 0) {
			// A failed claim shows nothing here. Only a response with error 0 gets the toast.
			Helper.toast("领取成功", getContext());
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar,Context context) {
		// The base class sets up mHeadlayout, so super must run before the title is changed.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("优惠券");
	}
}
