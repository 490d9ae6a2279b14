/*
 * Shows a coupon as a tappable image taken from its styleParam. A tap by a logged-in user asks the
 * server to grant that coupon, and the reply callback GetTicket shows a toast on success. Without
 * a user id, the tap only prompts login.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

public class StoreYouhuiquan extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_store_youhuiquan, null);
		mView.setTag(new StoreYouhuiquan(mView));
		return mView;
	}
	
	public StoreYouhuiquan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView clkiv_img;

	private void initView() {
		contentview.setTag(this);
		clkiv_img = (MImageView)contentview.findViewById(R.id.clkiv_img);
		clkiv_img.setOnClickListener(this);
	}
	
	private MCoupon item;

	public void set(MCoupon item) {
		this.item = item;
		clkiv_img.setObj(item.styleParam);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.clkiv_img) {
			// A non-empty F.UserId is the login test. item must already be set, since its id is
			// sent.
			if (!F.isEmpty(F.UserId)) {
				ApisFactory.getApiMGetTicket().load(context,this,"GetTicket",item.id);
			}else {
				F.showToast2Login(context);
			}
		}
	}
	
	/**
	 * Reached by name from the load call above; a null reply or a non-zero error shows nothing.
	 */
	public void GetTicket(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			Helper.toast("领取成功", context);
		}
	}

}
