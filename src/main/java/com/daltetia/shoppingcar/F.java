/*
 * Keeps the cart module's static settings, which the host app fills in: screen classes, click
 * listeners, the chosen address, pay types, express list and Alipay fields. It also holds static
 * helpers. addShopCart makes a throwaway F for each call to carry its CartAddBack and passes that
 * F as the request tag, and the reply comes back through MAddShopCart by name. Every dialog here
 * is built by show with the MyDialog style, and each Pop view receives its dialog through the
 * holder kept in its view tag. The remaining helpers format money and dates, hide the keyboard and
 * turn image files into JPEG bytes.
 */
package com.daltetia.shoppingcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.PopShow;
import com.daltetia.shoppingcar.view.PopShowTime;
import com.daltetia.shoppingcar.view.PopShowXiaJia;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings and helpers of the cart module; the main app injects its screens and listeners here.
 */
public class F {
	public static Class<?> cartDetailName;
	public static Class<?> notitleName = NoTitleAct.class;
	public static boolean isFragment = true;
	public static OnGoodsClick goodsClick;
	public static OnListener2ShangJia mOnListener2ShangJia;
	public static MUserAddress USERADDRESSBUILD;
	public static String goodsid;
	public static String expressId;
	public static List<Integer> listPaytype;
	public static List<MExpress> listExpress;
	public static Map<String, String> imgs = new HashMap<String, String>();
	public static Map<String, String> titles = new HashMap<String, String>();
	/**
	 * All three payment ways start enabled.
	 */
	public static boolean alipay = true, weixinpay = true, yinlianpay = true;
	// Alipay settings; no key is shipped, so the order string goes out unsigned.
	public static String partnerId = "", sellerId = "", rsaPrivate = "", notifyUrl = "";

	public interface OnGoodsClick {
		void OnGoodsClick(String id);
	}

	/**
	 * This field belongs to one request: each addShopCart call creates its own F, so two adds in
	 * progress never overwrite each other's callback.
	 */
	private CartAddBack back;

	/** Callback of addShopCart, reached by name. */
	public void MAddShopCart(Son son) {
		// back is set only in addShopCart, so an F created any other way throws
		// NullPointerException here.
		back.onCartAddBack(son);
	}

	public static void addShopCart(Context context, String goodsId, int num,
			String guigeInfo, String guigeId, CartAddBack back) {
		F f = new F();
		f.back = back;
		// num goes out as a Double. The method string has to match the MAddShopCart method above
		// for the reply to reach it.
		ApisFactory.getApiMAddShopCart().load(context, f, "MAddShopCart",
				goodsId, Double.valueOf(num), guigeInfo, guigeId);
	}

	private static Dialog show(Context context, View view, int gravity) {
		Dialog dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(gravity);
		// Bottom dialogs are stretched to full width with wrap-content height; centred ones keep
		// their own size.
		if (gravity == Gravity.BOTTOM)
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	/** kind "paytype" (mode 1 online, 2 offline) or "express" (mode 0). */
	public static void showDialog(Context context, int mode, String kind, TextView textView) {
		// getView is called with null, and the view it returns must carry a PopShow as its tag or
		// the cast fails. The dialog is already showing by the time set receives it.
		View view = PopShow.getView(context, null);
		((PopShow) view.getTag()).set(mode, kind, show(context, view, Gravity.BOTTOM), textView);
	}

	public static void showTimeDialog(Context context, MShoppingCart cart,
			TextView textView, ItemConfirmOrderCard card) {
		// Same pattern: the PopShowTime holder comes from the view tag and gets the shown dialog,
		// the cart, the target text view and the card.
		View view = PopShowTime.getView(context, null);
		((PopShowTime) view.getTag()).set(show(context, view, Gravity.BOTTOM), cart, textView, card);
	}

	public static void showTiShiDialog(Context context, List<ItemStoreInfoCard> list) {
		// Centred at its own size; the PopShowXiaJia holder receives the dialog and the list of
		// cards.
		View view = PopShowXiaJia.getView(context, null);
		((PopShowXiaJia) view.getTag()).set(show(context, view, Gravity.CENTER), list);
	}

	public static void showCenterDialog(Context context, View view, CallBackOnly callBack) {
		// The caller gets the dialog through goReturnDo only after it is already shown.
		callBack.goReturnDo(show(context, view, Gravity.CENTER));
	}

	/**
	 * Uses the view's window token with flags 0.
	 */
	public static void hideSoftInput(Activity activity, View view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void go2ShangJia(String storeId) {
		// Does nothing while no listener is set.
		if (mOnListener2ShangJia != null)
			mOnListener2ShangJia.goToShangJia(storeId);
	}

	/** Money with two decimals, e.g. 8.5 gives "8.50". */
	public static String go2Wei(Double d) {
		// BigDecimal.valueOf starts from the double's shortest decimal form, so 2.675 rounds
		// HALF_UP to "2.68" and not from its binary value. A null d throws NullPointerException on
		// unboxing.
		return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toString();
	}

	public static byte[] bitmap2Byte(String imagePath) {
		// decodeFile returns null for a file it cannot read, and compress on null then throws
		// NullPointerException.
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	public static String getCurrentDate(String pattern) {
		// Uses the default locale and time zone. A new formatter is made on each call, so no
		// SimpleDateFormat is shared between calls.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** True when a is before b, both read with pattern; false when either cannot be read. */
	public static boolean isDateBefore(String a, String b, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		try {
			// With pattern "HH:mm", "09:30" against "10:00" gives true and equal times give false.
			// A null a or b is not caught, because only ParseException is handled.
			return format.parse(a).before(format.parse(b));
		} catch (ParseException e) {
			return false;
		}
	}

	public static boolean isEmpty(String s) {
		// True for null as well as for zero length.
		return TextUtils.isEmpty(s);
	}
}
