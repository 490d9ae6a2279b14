package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.activity.MActivity;

/**
 * Web page of the "url" extra (parcel tracking), links opening inside the same view.
 */
public class CardFrgPtDetail extends MActivity {

	private WebView mWebView;

	@Override
	protected void create(Bundle savedInstanceState) {
		mWebView = new WebView(this);
		setContentView(mWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps tapped links loading in this view instead of handing them to
		// another app.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(getIntent().getStringExtra("url"));
	}

}
