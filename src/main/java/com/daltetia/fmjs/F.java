/*
 * Holds static state shared across the app: the user id, user object, city and location, and
 * selection fields. It also supplies helpers for preferences, toasts, navigation, sharing and
 * service checks. The user id and city are saved in default SharedPreferences through prefs, so
 * they survive restarts. When the class loads, the static block registers a dialog class with
 * ApiManager for each of the codes 2 to 6.
 */
package com.daltetia.fmjs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.dialog.GoodsGuoqiError;
import com.daltetia.fmjs.dialog.GuoqiError;
import com.daltetia.fmjs.dialog.HasDeleteErrorLogin;
import com.daltetia.fmjs.dialog.HasXiaXian;
import com.daltetia.fmjs.dialog.StoreGuoqiError;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.list.CharacterParser;

import java.util.List;

/**
 * App-wide state and helpers: the signed-in user, the city, and the server error prompts.
 */
public final class F {
	/** WeChat app id and secret: no key is shipped. */
	public static final String WEIXINKEY = "";
	public static final String WEIXAPPSECRET = "";

	/**
	 * Static fields are initialized before the static block runs. If Frame.CONTEXT is null at
	 * class load, UserId stays empty until Login sets it.
	 */
	public static String UserId = Frame.CONTEXT == null ? "" : prefs().getString("userid", "");
	public static MUser mUser = new MUser();
	public static int MIMA;
	public static Integer Vip = 0;
	public static boolean isBegin;
	public static String GuiGeId = "", GuiGeInfo = "", Num = "1";
	public static String areaCode = "0", city = "";
	public static String lat, lng;

	static {
		ApiManager.setErrorPrompt(2, HasDeleteErrorLogin.class);
		ApiManager.setErrorPrompt(3, GoodsGuoqiError.class);
		ApiManager.setErrorPrompt(4, StoreGuoqiError.class);
		ApiManager.setErrorPrompt(5, GuoqiError.class);
		ApiManager.setErrorPrompt(6, HasXiaXian.class);
	}

	/**
	 * Every read and write goes through this method, so it needs Frame.CONTEXT to be set before
	 * any call.
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
	}

	/**
	 * Updates the in-memory id and saves both id and verify. commit writes synchronously, so the
	 * values are on disk when this returns.
	 */
	public static void Login(String id, String verify) {
		UserId = id;
		prefs().edit().putString("userid", id).putString("verify", verify).commit();
	}

	public static String getCity() {
		return prefs().getString("city", "");
	}

	public static void saveCity(String city) {
		prefs().edit().putString("city", city).commit();
	}

	public static boolean isEmpty(String s) {
		return TextUtils.isEmpty(s);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast2Login(Context context) {
		// Shows a fixed prompt and then opens the login screen without a title bar.
		showToast(context, "请先登录");
		Helper.startActivity(context, FraLogin.class, NoTitleAct.class);
	}

	/**
	 * Login with empty strings clears the id and verify that were saved before, and then the login
	 * screen opens. msg is not read.
	 */
	public static void toLogin(Context context, ErrorMsg msg) {
		Login("", "");
		Helper.startActivity(context, FraLogin.class, NoTitleAct.class);
	}

	/**
	 * Sends text as plain text through the system chooser, so the user picks the target app.
	 */
	public static void getShare(Context context, String text) {
		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/plain");
		it.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(it, "分享"));
	}

	/** Closes the most recently opened live screen whose class is named id. */
	public static void closeFragement(String id) {
		List<Object> all = Frame.HANDLES.getAll();
		// The loop counts down, so when several screens share a class name, the newest one is
		// closed. With no match, nothing happens.
		for (int i = all.size() - 1; i >= 0; i--) {
			if (all.get(i) instanceof MFragment && all.get(i).getClass().getSimpleName().equals(id)) {
				((MFragment) all.get(i)).finish();
				return;
			}
		}
	}

	public static boolean isServiceRunning(Context context, String name) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Checks at most 100 running services. The match is on the class name ending in a dot
		// followed by name, so Foo matches a.b.Foo but not a.b.XFoo.
		for (ActivityManager.RunningServiceInfo info : am.getRunningServices(100)) {
			if (info.service.getClassName().endsWith("." + name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Turns the single char into a String and passes it to the CharacterParser singleton.
	 */
	public static String toPinYin(char c) {
		return CharacterParser.getInstance().getSelling(String.valueOf(c));
	}

	public static void GoGoods(Context context, String goodsId) {
		// Opens the goods detail screen with a title bar, passing goodsId under the key mid.
		Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", goodsId);
	}
}
