/*
 * Shows one coupon code: its serial, a used or unused label, and the serial drawn as a 250 by 250
 * QR image. setValues fills the text and then calls createImage, which turns the encoded bit
 * matrix into black and white pixels and puts them into the MImageView.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.shoppingcar.R;

import java.util.Hashtable;

public class ItemCouponCodeLayout extends LinearLayout {

	private TextView tv_code,tv_use;
	private MImageView mimg;
	public ItemCouponCodeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemCouponCodeLayout(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.item_couponcode, this);
		tv_code = (TextView) view.findViewById(R.id.itemcouponcode_tvcode);
		tv_use = (TextView) view.findViewById(R.id.itemcouponcode_tvuse);
		mimg = (MImageView) view.findViewById(R.id.itemcouponcode_mimgcode);
	}

	public void setValues(MGoodsCode info) {
		tv_code.setText("券码"+info.serial);
		// State 0 shows "已使用" (used); every other value shows "未使用" (unused).
		if(info.state==0){
			tv_use.setText("已使用");
		}else{
			tv_use.setText("未使用");
		}
		createImage(info.serial);
	}
	private static final int QR_WIDTH = 250, QR_HEIGHT = 250;
	
	/**
	 * A null or empty serial returns early, so the image keeps its previous content.
	 */
	private void createImage(String str) {
		try {
			QRCodeWriter writer = new QRCodeWriter();
			if (str == null || "".equals(str) || str.length() < 1) {
				return;
			}
			// This first matrix only supplies the logged width and height; the bitmap is built
			// from the second encode, which adds the UTF-8 character set hint.
			BitMatrix martix = writer.encode(str, BarcodeFormat.QR_CODE,
					QR_WIDTH, QR_HEIGHT);
			System.out.println("w:" + martix.getWidth() + "h:"
					+ martix.getHeight());
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			QRCodeWriter writer2 = new QRCodeWriter();
			BitMatrix bitMatrix = writer2.encode(str, BarcodeFormat.QR_CODE,
					QR_WIDTH, QR_HEIGHT, hints);
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						// Row-major index: x 3, y 2 lands at 2 * 250 + 3 = 503; set bits become
						// opaque black and clear bits opaque white.
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else {
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
					Bitmap.Config.ARGB_8888);

			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			// The framework image source is cleared before the generated bitmap is set directly.
			mimg.setObj(null);
			mimg.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}
}
