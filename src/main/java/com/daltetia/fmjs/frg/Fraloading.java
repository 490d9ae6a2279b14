/*
 * Acts as the start-up screen: it starts the location service if it is not running, resolves the
 * saved city to an area code, then loads the stored user's profile before opening the home screen.
 * A failed city lookup still opens home, and with no stored user id the profile step is skipped.
 */
package com.daltetia.fmjs.frg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.service.LocService;

public class Fraloading extends MFragment {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_start);
		if (!F.isServiceRunning(getContext(), "LocService")) {
			getActivity().startService(new Intent(getContext(), LocService.class));
		}
		if (!TextUtils.isEmpty(F.getCity())) {
			ApisFactory.getApiMCityMatch().load(getActivity(), this,"CityMatch", F.getCity());
		} else {
			// With no saved city the lookup falls back to the nationwide value "全国".
			ApisFactory.getApiMCityMatch().load(getActivity(), this,"CityMatch", "全国");
		}
	}

	public void SGetUserInfo(MUser user, Son son) {
		// Only error code 0 stores the user, opens home and closes this screen; any other code
		// leaves it open.
		if (son.getError() == 0) {
			F.mUser = user;
			Helper.startActivity(getContext(), FrgCxHome.class,IndexAct.class);
			finish();
		}
	}

	public void CityMatch(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			if (data.code == 0) {
				// On a match the area code is the text before the first comma of msg, e.g. "a,b"
				// gives "a"; any other code resets the area to "0" and the saved city to
				// nationwide.
				F.areaCode = data.msg.split(",")[0];
			} else {
				F.areaCode = "0";
				F.saveCity("全国");
			}
			// An empty UserId means nobody is logged in, so home opens without fetching a profile.
			if (!F.UserId.equals("")) {
				ApisFactory.getApiMGetUserInfo().load(getContext(), this,
						"SGetUserInfo");
			} else {
				Helper.startActivity(getContext(), FrgCxHome.class,IndexAct.class);
			}
		} else {
			Helper.startActivity(getContext(), FrgCxHome.class,IndexAct.class);
		}
	}

}
