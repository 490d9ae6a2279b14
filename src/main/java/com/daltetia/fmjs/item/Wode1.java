/*
 * Builds a menu card: getView inflates item_wode1 and wraps it in a Wode1, whose constructor binds
 * eight rows and routes their clicks to onClick. Nothing is requested from the server; each tap
 * that acts opens a page hosted in TitleAct. Rows guarded by the "verify" preference open FraLogin
 * when it is empty, while the clkrel_huiyuan and clkrel_yaoqing rows open their pages without that
 * check.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgTuiguang;
import com.daltetia.fmjs.frg.FrgWodeYouhuiquan;
import com.daltetia.fmjs.frg.FrgWodeshouchang;
import com.daltetia.fmjs.frg.FrgYaoqing;

public class Wode1 extends BaseItem {

	/**
	 * Each row is bound and given this item as click listener in initView, so the fields stay null
	 * until the constructor has run.
	 */
	public RelativeLayout clkrel_huiyuan,clkrel_dingdan, clkrel_shouchang, clkrel_youhuiquan,clkrel_renwu,
			clkrel_jifen,clkrel_tuiguang,clkrel_yaoqing;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wode1, null);
		// This is the same instance initView already stored as the tag, so getTag returns this
		// holder.
		convertView.setTag(new Wode1(convertView));
		return convertView;
	}

	public Wode1(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}


	private void initView() {
		contentview.setTag(this);

		clkrel_dingdan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_dingdan);
		clkrel_shouchang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_shouchang);
		clkrel_youhuiquan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_youhuiquan);
		clkrel_renwu = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_renwu);
		clkrel_tuiguang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_tuiguang);
		clkrel_jifen = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_jifen);
		clkrel_huiyuan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_huiyuan);
		clkrel_yaoqing = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_yaoqing);
		clkrel_dingdan.setOnClickListener(this);
		clkrel_shouchang.setOnClickListener(this);
		clkrel_youhuiquan.setOnClickListener(this);
		clkrel_renwu.setOnClickListener(this);
		clkrel_tuiguang.setOnClickListener(this);
		clkrel_jifen.setOnClickListener(this);
		clkrel_huiyuan.setOnClickListener(this);
		clkrel_yaoqing.setOnClickListener(this);
	}


	public void set(String item) {
	}

	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.clkrel_dingdan) {
			// the order entry has no action here
		} else if (v.getId() == R.id.clkrel_shouchang) {
			// An empty or missing "verify" value counts as not logged in; the shouchang,
			// youhuiquan, tuiguang and jifen branches then open FraLogin, and otherwise their own
			// page.
			if (TextUtils.isEmpty(PreferenceManager
					.getDefaultSharedPreferences(context).getString("verify",
							""))) {
				Helper.startActivity(context, FraLogin.class,
						TitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeshouchang.class,
						TitleAct.class);
			}
			
		} else if (v.getId() == R.id.clkrel_youhuiquan) {
			if (TextUtils.isEmpty(PreferenceManager
					.getDefaultSharedPreferences(context).getString("verify",
							""))) {
				Helper.startActivity(context, FraLogin.class,
						TitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeYouhuiquan.class,
						TitleAct.class);
			}
		}else if (v.getId() == R.id.clkrel_renwu) {
			// Only the logged-out case acts here: with a non-empty "verify" value a tap on
			// clkrel_renwu starts nothing.
			if (TextUtils.isEmpty(PreferenceManager
					.getDefaultSharedPreferences(context).getString("verify",
							""))) {
				Helper.startActivity(context, FraLogin.class,
						TitleAct.class);
			}
		}else if (v.getId() == R.id.clkrel_tuiguang) {
			if (TextUtils.isEmpty(PreferenceManager
					.getDefaultSharedPreferences(context).getString("verify",
							""))) {
				Helper.startActivity(context, FraLogin.class,
						TitleAct.class);
			}else {
				Helper.startActivity(context, FrgTuiguang.class,
						TitleAct.class);
			}
		}else if (v.getId() == R.id.clkrel_jifen) {
			if (TextUtils.isEmpty(PreferenceManager
					.getDefaultSharedPreferences(context).getString("verify",
							""))) {
				Helper.startActivity(context, FraLogin.class,
						TitleAct.class);
			}else {
				Helper.startActivity(context, FrgFxJifenshangcheng.class,
						TitleAct.class);
			}
		}else if (v.getId() == R.id.clkrel_huiyuan) {
			// Opens FrgPtDetail with no login check, passing a fixed title and a url built as
			// BaseConfig.getUri() plus a fixed path, e.g. a base B gives
			// B/singlePage?code=vipInfo.
			Helper.startActivity(context, FrgPtDetail.class,
					TitleAct.class,
					"title", "会员特权",
					"url", BaseConfig.getUri()+"/singlePage?code=vipInfo");
		}else if (v.getId() == R.id.clkrel_yaoqing) {
			// Opens FrgYaoqing with no login check and no extras.
			Helper.startActivity(context, FrgYaoqing.class,
					TitleAct.class);
		}
	}
}
