/*
 * Shows a store's picture, its title and a QR code for a URL, all three read from the hosting
 * activity's intent extras img, title and url. The QR code is encoded at 350 pixels, scaled to 300
 * by 300 and placed in the image view; the header title is set when the action bar is configured.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.EncodingHandler;

public class FrgErweima extends BaseFrg {

	public MImageView iv_store;
	public TextView tv_store;
	public ImageView iv_ewm;
	private String img, title, url;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_erweima);
		initView();
		loaddata();
	}

	private void initView() {
		iv_store = (MImageView) findViewById(R.id.iv_store);
		tv_store = (TextView) findViewById(R.id.tv_store);
		iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
		iv_store.setCircle(true);
	}

	public void loaddata() {
		img = getActivity().getIntent().getStringExtra("img");
		title = getActivity().getIntent().getStringExtra("title");
		url = getActivity().getIntent().getStringExtra("url");
		iv_store.setObj(img);
		tv_store.setText(title);
		Bitmap qrCodeBitmap;
		try {
			qrCodeBitmap = EncodingHandler.createQRCode(url, 350);
			int width = qrCodeBitmap.getWidth();
			int height = qrCodeBitmap.getHeight();
			int newWidth = 300;
			int newHight = 300;
			// The scale factors map whatever size the encoder returns to 300 by 300; a 350-pixel
			// bitmap gives 300 / 350 ≈ 0.857 on each axis.
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHight) / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			Bitmap  resizedBitmap = Bitmap.createBitmap(qrCodeBitmap, 0, 0,
					qrCodeBitmap.getWidth(), qrCodeBitmap.getHeight(), matrix,
					true);
			BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
			iv_ewm.setAdjustViewBounds(true);
			iv_ewm.setImageDrawable(bmd);

		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("二维码");
	}

}
