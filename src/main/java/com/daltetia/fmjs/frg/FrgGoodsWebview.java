package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.mdx.framework.config.BaseConfig;
import com.daltetia.fmjs.R;

/**
 * Second page of the goods detail: the goods' web page on the server (/m/goods/{mid}).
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
		// Rebuilt from the no-argument constructor, the page takes the goods id from its host.
		if (mid == null)
			mid = getActivity().getIntent().getStringExtra("mid");
		mWebView.loadUrl(BaseConfig.getUri() + "/m/goods/" + mid);
	}
}
