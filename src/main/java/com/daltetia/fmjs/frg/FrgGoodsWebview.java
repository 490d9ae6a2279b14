package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

/**
 * Second page of the goods detail: the goods' web description (MScGoods.url on the server).
 */
public class FrgGoodsWebview extends BaseFrg {

	public WebView mWebView;
	private String mid;

	public FrgGoodsWebview(String mid) {
		this.mid = mid;
	}

	public FrgGoodsWebview() {
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_pt_detail);
		findViewById(R.id.head).setVisibility(View.GONE);
		mWebView = (WebView) findViewById(R.id.mWebView);
		ApisFactory.getApiMGoodsDetail().load(getActivity(), this, "GoodsDetail", mid);
	}

	public void GoodsDetail(MScGoods goods, Son s) {
		if (goods != null && s.getError() == 0 && goods.url != null) {
			mWebView.loadUrl(BaseConfig.getUri() + goods.url);
		}
	}
}
