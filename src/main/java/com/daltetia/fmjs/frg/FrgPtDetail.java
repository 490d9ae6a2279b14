/*
 * Opens a web page whose url and title come from the launching intent, inside a WebView below a
 * Headlayout header, with the framework action bar hidden. Each link the page follows is loaded in
 * the same WebView and then matched against paths under BaseConfig.getUri(). A match also starts a
 * native screen, given the id or query value taken from the url. The hardware back key steps back
 * through the WebView history until none is left.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FrgPtDetail extends BaseFrg {
	
	private Headlayout head;
	public WebView mWebView;
	public String url="";
	public String title="";
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_pt_detail);
		url = getActivity().getIntent().getStringExtra("url");
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
		
	}

	private void initView() {
		mWebView=(WebView) findViewById(R.id.mWebView);
		
		 head=(Headlayout) findViewById(R.id.head);
		 head.setTitle(title);
		 // Lets the header's back control close the host activity.
		 head.goBack(getActivity());
		 head.setLeftBackground(R.drawable.bt_back);
	}
	
	
	public void loaddata(){
		
		mWebView.loadUrl(url);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Set after loadUrl, so this client governs links followed from the first page onward.
		mWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The url is loaded in this WebView first, whatever native screen the checks below
				// open.
				view.loadUrl(url);
				// The checks run in order and the first match wins. "/m/goods/flzq" is tested
				// before the general "/m/goods/", so it opens the rebate screen. Ids are the last
				// path segment: "…/m/goods/123" passes "123" as "mid".
				if (url.contains(BaseConfig.getUri()+"/m/coupon")) {
					//优惠券
					Helper.startActivity(getActivity(), FrgFxYouhuiquan.class, TitleAct.class);
				}else if (url.contains(BaseConfig.getUri()+"/m/credit")) {
					//积分商城
					Helper.startActivity(getActivity(), FrgFxJifenshangcheng.class, TitleAct.class);
				}else if (url.contains(BaseConfig.getUri()+"/m/vipActivity")) {
					//VIP商城
					Helper.startActivity(getActivity(), FrgFxVip.class, TitleAct.class);
				}else if (url.contains(BaseConfig.getUri()+"/m/storerecommend")) {
					//线下店推荐
					Helper.startActivity(getActivity(), FrgFxTuijiandian.class, TitleAct.class);
				}else if (url.contains(BaseConfig.getUri()+"/m/goods/flzq")) {
					//返利专区
					Helper.startActivity(getActivity(), FrgFxFanliZhuanqu.class, TitleAct.class);
				}else if (url.contains(BaseConfig.getUri()+"/m/cateAct")) {
					//专题
					Helper.startActivity(getActivity(), FrgFxZhuantiDetail.class, TitleAct.class, "mid",url.split("/")[url.split("/").length-1],"type",5);
				}else if (url.contains(BaseConfig.getUri()+"/m/goods/")) {
					//产品默认页面
					Helper.startActivity(getActivity(), FrgGoodsDetail.class, TitleAct.class,"mid",url.split("/")[url.split("/").length-1]);;
				}else if (url.contains(BaseConfig.getUri()+"/m/store/")) {
					//线下店默认页面
					Helper.startActivity(getActivity(), FrgStoreDetail.class, TitleAct.class,"mid",url.split("/")[url.split("/").length-1]);
				}else if (url.contains(BaseConfig.getUri()+"/m/cateAct")) {
					//精品列表商品专题页面
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid",url.split("/")[url.split("/").length-1],"type",5);
				}else if (url.contains(BaseConfig.getUri()+"vipActGoods/")) {
					//VIP专题促销商品页面
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid",url.split("/")[url.split("/").length-1],"type",6);
				}else if (url.contains(BaseConfig.getUri()+"/m/goods?")) {
					//产品分类
					if (url.contains("cateCode")) {
						// This takes the value of cateCode, up to the next '&'. "…/m/goods?cateCode=12" gives
						// "12". When both keys are present, cateCode is checked first and wins.
						String cateCode = url.substring(url.indexOf("=", url.indexOf("cateCode"))+1).split("&")[0];
						Helper.startActivity(getActivity(), FrgGoodslist.class, TitleAct.class,"cateCode",cateCode);
					}else if (url.contains("keyword")) {
						// Reached only when the query has no "cateCode".
						// "…/m/goods?keyword=tea&page=2" gives "tea".
						String keyword = url.substring(url.indexOf("=", url.indexOf("keyword"))+1).split("&")[0];
						Helper.startActivity(getActivity(), FrgGoodslist.class, TitleAct.class,"keyword",keyword);
					}
				}else if (url.contains(BaseConfig.getUri()+"/m/lottery")) {
					//幸运大抽奖
				}
				System.out.println(">>>>>>>>>>>>>>>>>>>>"+url);
				// Returning true tells the WebView the app has handled the url itself.
				return true;
			}
			
		});
		mWebView.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
			       // Only the key-down half of a press is checked, so one press moves back one
			       // page.
			       if(event.getAction() == KeyEvent.ACTION_DOWN){  
			            // 返回键时网页后退  
			            if(keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()){  
			            	// Consumes the back key while there is history. On the first page it
			            	// returns false, so the host handles back as usual.
			            	mWebView.goBack();  
			                return true;  
			            }  
			        }  
			        return false;  
			}
		});
		
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		// 8 is View.GONE, which hides the action bar, so the Headlayout serves as the title bar.
		actionbar.setVisibility(8);
	}

}
