/*
 * Drives the account screens the way a user would, typing into fields and tapping buttons, and
 * checks the toasts and the sign-in state in F (UserId, mUser, MIMA) against a test server that
 * also hands out the SMS codes it sent. The private helpers build on one another: loginFromMine
 * reaches the sign-in screen, login and register start from it, and geren signs in first so that
 * the same avatar tap reaches the profile instead. Tests that change a password prove it by
 * signing in again with the new one.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.frg.FraForgetPwd;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FraRegister;
import com.daltetia.fmjs.frg.FrgChangePwd;
import com.daltetia.fmjs.frg.FrgGeren;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.common.proto.ApisFactory;
import com.mdx.framework.server.api.Son;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J74-J81, J95: sign in, register, reset and change the password, profile name and avatar, phone binding. */
public class AccountTest extends AccountBase {

	/** Opens 我的 signed out and taps the avatar, which opens the sign-in screen. */
	private Activity loginFromMine() throws Exception {
		Activity mine = mine();
		click(mine, R.id.iv_touxing);
		Activity a = next();
		live(FraLogin.class);
		return a;
	}

	private Activity login(String user, String pwd) throws Exception {
		Activity a = loginFromMine();
		type(a, R.id.et_username, user);
		type(a, R.id.et_pwd, pwd);
		click(a, R.id.btn_login);
		return a;
	}

	@Test
	public void j74_signInWithPhoneAndPassword() throws Exception {
		Activity a = login("13800000001", "123456");
		assertEquals("1", F.UserId);
		// A sign-in with a password leaves F.MIMA at 1.
		assertEquals(1, F.MIMA);
		assertEquals("小美", F.mUser.nickName);
		// The sign-in screen closes itself on success, and the 我的 page already shows the new
		// nickname without being reopened.
		assertTrue(a.isFinishing());
		assertEquals("小美", live(FrgWode.class).tv_name.getText().toString());
	}

	@Test
	public void signInChecksEmptyFieldsAndWrongPassword() throws Exception {
		Activity a = loginFromMine();
		// Each tap fills one more field, so the three toasts follow the order of the checks:
		// missing user name, missing password, then the server's refusal of 654321.
		click(a, R.id.btn_login);
		assertEquals("请输入用户名", toast());
		type(a, R.id.et_username, "13800000001");
		click(a, R.id.btn_login);
		assertEquals("请输入密码", toast());
		type(a, R.id.et_pwd, "654321");
		click(a, R.id.btn_login);
		assertEquals("用户名或密码错误", toast());
		// A refused sign-in leaves UserId empty and keeps the screen open for another try.
		assertEquals("", F.UserId);
		assertFalse(a.isFinishing());
	}

	@Test
	public void j75_j76_thirdPartySignInIsRefusedAndStaysSignedOut() throws Exception {
		Activity a = loginFromMine();
		for (int id : new int[] { R.id.iv_qq, R.id.iv_sina, R.id.iv_weixin })
			click(a, id);
		// None of the three icons signs in or starts another activity.
		assertEquals("", F.UserId);
		assertFalse(a.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	/**
	 * Reaches the register screen from sign-in and fills only the phone, so each test decides when
	 * to request the code.
	 */
	private Activity register(String phone) throws Exception {
		Activity login = loginFromMine();
		click(login, R.id.tv_register);
		Activity a = next();
		live(FraRegister.class);
		type(a, R.id.et_phone, phone);
		return a;
	}

	@Test
	public void j77_registerWithPhoneAndSmsCode() throws Exception {
		Activity a = register("13900000009");
		click(a, R.id.btn_get_code);
		// server.smsCode reads back the code the server sent; its second argument is 1 for the
		// registration code here and 2 for the reset code in j78.
		type(a, R.id.et_code, server.smsCode("13900000009", 1));
		type(a, R.id.et_pwd, "abc123");
		type(a, R.id.et_repwd, "abc123");
		((CheckBox) a.findViewById(R.id.cb_read)).setChecked(true);
		click(a, R.id.btn_register);
		assertTrue(a.isFinishing());
		assertFalse(F.UserId.isEmpty());
		F.Login("", "");
		// Signing in with the password chosen at registration proves the account itself was
		// stored.
		login("13900000009", "abc123");
		assertFalse(F.UserId.isEmpty());
	}

	@Test
	public void registerChecksPhonePasswordsLicenceAndCode() throws Exception {
		// The checks are met one by one: a five-digit phone is refused before any code is sent, a
		// new number gets a code, a registered one is refused, then come mismatched passwords, the
		// unticked licence box and finally the wrong code.
		Activity a = register("12345");
		click(a, R.id.btn_get_code);
		assertEquals("请输入正确的手机号码", toast());
		type(a, R.id.et_phone, "17700000001");
		click(a, R.id.btn_get_code);
		assertNotNull(server.smsCode("17700000001", 1));
		type(a, R.id.et_phone, "13800000001");
		click(a, R.id.btn_get_code);
		assertEquals("该手机号已注册", toast());
		type(a, R.id.et_phone, "13900000009");
		type(a, R.id.et_code, "000000");
		type(a, R.id.et_pwd, "abc123");
		type(a, R.id.et_repwd, "abc124");
		click(a, R.id.btn_register);
		assertEquals("两次输入的密码不一致", toast());
		type(a, R.id.et_repwd, "abc123");
		((CheckBox) a.findViewById(R.id.cb_read)).setChecked(false);
		click(a, R.id.btn_register);
		assertEquals("请选择“我已阅读软件许可协议”", toast());
		((CheckBox) a.findViewById(R.id.cb_read)).setChecked(true);
		click(a, R.id.btn_register);
		assertEquals("验证码错误", toast());
		// As the last check failed, no account exists and the screen stays open.
		assertEquals("", F.UserId);
		assertFalse(a.isFinishing());
	}

	@Test
	public void j78_resetForgottenPassword() throws Exception {
		Activity login = loginFromMine();
		click(login, R.id.tv_forget);
		Activity a = next();
		live(FraForgetPwd.class);
		type(a, R.id.et_phone, "13800000001");
		click(a, R.id.btn_get_code);
		// the code reaches the phone only; the screen leaves the box for the user to fill
		assertEquals("", ((TextView) a.findViewById(R.id.et_code)).getText().toString());
		type(a, R.id.et_code, server.smsCode("13800000001", 2));
		type(a, R.id.et_pwd, "newpw1");
		type(a, R.id.et_repwd, "newpw1");
		click(a, R.id.btn_submit);
		assertTrue(a.isFinishing());
		// Signing in with newpw1 gives user 1 again, so the reset changed that account's password.
		login("13800000001", "newpw1");
		assertEquals("1", F.UserId);
	}

	@Test
	public void resetRefusesUnknownPhoneAndWrongCode() throws Exception {
		Activity login = loginFromMine();
		click(login, R.id.tv_forget);
		Activity a = next();
		// The reset refuses a number with no account before any code is sent.
		type(a, R.id.et_phone, "13900000009");
		click(a, R.id.btn_get_code);
		assertEquals("该手机号未注册", toast());
		type(a, R.id.et_phone, "13800000001");
		type(a, R.id.et_code, "000000");
		type(a, R.id.et_pwd, "newpw1");
		type(a, R.id.et_repwd, "newpw1");
		click(a, R.id.btn_submit);
		assertEquals("验证码错误", toast());
		assertFalse(a.isFinishing());
	}

	/** Signs in with the password, then opens 我的 and taps the avatar: the profile screen. */
	private Activity geren() throws Exception {
		login("13800000001", "123456");
		Activity mine = mine();
		// Signed in, the same avatar tap that led to sign-in in loginFromMine now opens the
		// profile screen.
		click(mine, R.id.iv_touxing);
		Activity a = next();
		live(FrgGeren.class);
		return a;
	}

	@Test
	public void j79_changePassword() throws Exception {
		Activity g = geren();
		// The password row is shown after a password sign-in.
		assertEquals(View.VISIBLE, g.findViewById(R.id.clkrel_mima).getVisibility());
		click(g, R.id.clkrel_mima);
		Activity a = next();
		live(FrgChangePwd.class);
		type(a, R.id.et_old_pwd, "000000");
		type(a, R.id.et_new_pwd, "654321");
		// A wrong old password is refused first; the new password field keeps its text, so only
		// the old one is retyped.
		click(a, R.id.btn_submit);
		assertEquals("原密码错误", toast());
		type(a, R.id.et_old_pwd, "123456");
		click(a, R.id.btn_submit);
		assertEquals("修改密码成功!", toast());
		F.Login("", "");
		login("13800000001", "654321");
		assertEquals("1", F.UserId);
	}

	@Test
	public void j80_seeAndRenameProfile() throws Exception {
		Activity g = geren();
		assertEquals("小美", ((TextView) g.findViewById(R.id.tv_name)).getText().toString());
		click(g, R.id.clkrel_name);
		Dialog d = dialog();
		// An empty nickname is refused and the dialog stays open for the user to type one.
		d.findViewById(R.id.tv_yes).performClick();
		assertEquals("请输入昵称", toast());
		assertTrue(d.isShowing());
		((TextView) d.findViewById(R.id.et_name)).setText("小美美");
		click(d.findViewById(R.id.tv_yes));
		assertEquals("资料完善成功", toast());
		assertEquals("小美美", live(FrgWode.class).tv_name.getText().toString());
	}

	@Test
	public void j81_changeAvatarByPhoto() throws Exception {
		Activity g = geren();
		click(g, R.id.clkrel_touxiang);
		// Item 0 of the avatar menu is the camera choice, as the capture intent it starts shows.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		Intent cam = shadowOf(g).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
		// The camera's answer is faked with an 800x600 bitmap in the data extra; idle lets the
		// upload and the profile update finish.
		shadowOf(g).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
		idle();
		assertEquals("资料完善成功", toast());
		// The stored avatar address points into the test server's upload folder.
		assertTrue(F.mUser.headImg, F.mUser.headImg.startsWith(server.uri() + "/upload/"));
	}

	/** Catches the answers of the bind-phone hooks, which no screen calls (their request classes take no phone or code). */
	public static class Hook {
		/**
		 * Stays null unless Ret is called with an answer.
		 */
		public Son son;

		public void Ret(MRet r, Son s) {
			son = s;
		}
	}

	@Test
	public void j95_bindPhoneHooksAreRefusedWithoutPhoneAndCode() throws Exception {
		signIn();
		Hook check = new Hook(), bind = new Hook();
		ApisFactory.getApiMCheckMobileMsg().load(app, check, "Ret");
		idle();
		assertEquals("缺少参数 phone|mobile", toast());
		ApisFactory.getApiMBindPhone().load(app, bind, "Ret");
		idle();
		assertEquals("缺少参数 phone|mobile", toast());
		// Both requests fail on the missing phone parameter, so neither hook's Ret was called.
		assertEquals(null, check.son);
		assertEquals(null, bind.son);
	}
}
