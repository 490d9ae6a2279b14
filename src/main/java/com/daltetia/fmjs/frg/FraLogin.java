/*
 * A login screen that offers account login with a username and password, and third-party login
 * through QQ, Sina Weibo and WeChat. The QQ and Sina buttons go through Frontia's authorize call.
 * WeChat sends a SendAuth request, and its code comes back later as a "weixinCode" broadcast; that
 * code is swapped over HTTP for an openid and access_token. Every path ends in a server login
 * whose callback calls F.Login, sends codes to other screens, sets F.MIMA and then loads user info
 * into F.mUser. The broadcast receiver is registered in init and removed in onDestroy.
 */
package com.daltetia.fmjs.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.FrontiaUser;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaAuthorizationListener;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FraLogin extends MFragment {
	private Headlayout head;
	private EditText et_username, et_pwd;
	private Button btn_login;
	private TextView tv_register, tv_forget;
	private ImageView iv_sina, iv_qq, iv_weixin;
	private FrontiaAuthorization mAuthorization;
	private IWXAPI mWeixinAPI;
	/**
	 * Hold the id and access token from the latest QQ or Sina authorization; they are written in
	 * the onSuccess callbacks just before being passed to the oauth login.
	 */
	private String opendid = "", token = "";
	/**
	 * Comes from the launching intent's extra and defaults to 1; any other value makes the back
	 * button also send 10000 to FrgCxHome after finishing.
	 */
	private int back_type = 1;

	@Override
	protected void create(Bundle mSavedInstanceState) {
		setContentView(R.layout.frg_login);
		// Read before init runs because the back-button listener set up there checks it.
		back_type = getActivity().getIntent().getIntExtra("back_type", 1);
		LoadingShow = true;
		setId("FraLogin");
		// Frontia is set up before its authorization object is fetched on the next line;
		// loginWithQQ and loginWithSina both use that object.
		Frontia.init(getActivity(), "YOUR_BAIDU_API_KEY");

		mAuthorization = Frontia.getAuthorization();

		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_username = (EditText) findViewById(R.id.et_username);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		btn_login = (Button) findViewById(R.id.btn_login);
		tv_forget = (TextView) findViewById(R.id.tv_forget);
		tv_register = (TextView) findViewById(R.id.tv_register);

		iv_sina = (ImageView) findViewById(R.id.iv_sina);
		iv_qq = (ImageView) findViewById(R.id.iv_qq);
		iv_weixin = (ImageView) findViewById(R.id.iv_weixin);

		head.setTitle("登录");
		head.setLeftOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both branches finish this screen; only the non-1 case also notifies FrgCxHome.
				if (back_type == 1) {
					finish();
				} else {
					finish();
					Frame.HANDLES.sentAll("FrgCxHome", 10000, "");
				}
			}
		});
		head.setLeftBackground(R.drawable.bt_back);

		tv_register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FraRegister.class,
						NoTitleAct.class);
			}
		});

		tv_forget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FraForgetPwd.password = "忘记密码";
				Helper.startActivity(getContext(), FraForgetPwd.class,
						NoTitleAct.class);
			}
		});

		iv_sina.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				loginWithSina();
			}
		});

		iv_qq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				loginWithQQ();
			}
		});

		iv_weixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				loginWithWeixin();
			}
		});

		btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The username is checked before the password, so a blank username shows its
				// prompt even when the password is blank too. Only when both are filled does login
				// start, and the password goes out as its MD5 hash. Any exception is printed and
				// no request is made.
				if (TextUtils.isEmpty(et_username.getText().toString())) {
					Helper.toast("请输入用户名", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入密码", getContext());
				} else {
					try {
						goLogin(et_username.getText().toString(), Md5
								.md5(et_pwd.getText().toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		// Only intents with action "weixinCode" reach the receiver; it stays registered until
		// onDestroy.
		getContext().registerReceiver(weixinCode,
				new IntentFilter("weixinCode"));
	}

	private void loginWithWeixin() {
		// The WeChat API object is created once and reused on later taps.
		if (mWeixinAPI == null) {
			mWeixinAPI = WXAPIFactory.createWXAPI(getContext(), F.WEIXINKEY,
					false);
		}
		// If WeChat is not installed the tap does nothing and shows no message.
		if (mWeixinAPI.isWXAppInstalled()) {
			mWeixinAPI.registerApp(F.WEIXINKEY);
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_demo";
			// No result is returned here; the authorization code arrives later through the
			// weixinCode receiver.
			mWeixinAPI.sendReq(req);
		}
	}

	// Receives the WeChat authorization code, exchanges it for openid and access_token, then logs in
	private BroadcastReceiver weixinCode = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent intent) {
			if (intent.getAction().equals("weixinCode")) {
				String code = intent.getStringExtra("code");
					JSONObject mjsonOpen;
					try {
						// getRequest blocks until the token exchange finishes and gives null for
						// any status other than 200, in which case no login is attempted.
						String tokenResult = getRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid="
										+ F.WEIXINKEY
										+ "&secret="
										+ F.WEIXAPPSECRET
										+ "&code="
										+ code + "&grant_type=authorization_code");
						if (tokenResult == null) {
							return;
						}
						// A reply without openid or access_token throws JSONException, which is
						// printed, and no login follows.
						mjsonOpen = new JSONObject(tokenResult);
						System.out.println(">>>>>>>>>>>>>>"
								+ mjsonOpen.getString("openid"));
						ApiMOauthLogin mOauthLogin = ApisFactory
								.getApiMOauthLogin();
						// Provider "3" marks WeChat, and this call passes one more empty-string
						// argument than the QQ and Sina calls do.
						mOauthLogin.load(getContext(), FraLogin.this,
								"mOauthLogin", "3",
								mjsonOpen.getString("openid"),
								mjsonOpen.getString("access_token"), "android",
								"");
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
			}
		}
	};

	public void loginWithQQ() {
		mAuthorization.authorize(getActivity(),
				FrontiaAuthorization.MediaType.QZONE.toString(),
				new FrontiaAuthorizationListener.AuthorizationListener() {
					@Override
					public void onSuccess(FrontiaUser result) {
						opendid = result.getId();
						token = result.getAccessToken();
						ApiMOauthLogin mOauthLogin = ApisFactory
								.getApiMOauthLogin();
						// Provider "1" marks QQ; the result comes back through mOauthLogin below.
						mOauthLogin.load(getContext(), FraLogin.this,
								"mOauthLogin", "1", opendid, token, "android");

						// The user-info request runs after the login is started; its result is
						// only printed and never stored.
						mAuthorization
								.getUserInfo(
										FrontiaAuthorization.MediaType.QZONE
												.toString(),
										new FrontiaAuthorizationListener.UserInfoListener() {
                                            @Override
                                            public void onSuccess(FrontiaUser.FrontiaUserDetail arg0) {
                                                System.out.println(">>>>>>>>>>>>>>>>>>>>>"+arg0.getName()+arg0.getHeadUrl());
                                            }

                                            @Override
                                            public void onFailure(int i, String s) {

                                            }


                                        });

					}

					@Override
					public void onFailure(int errCode, String errMsg) {
						String msg = "errCode:" + errCode + ", errMsg:"
								+ errMsg;
					}

					@Override
					public void onCancel() {
					}
				});
	}

	public void loginWithSina() {
		mAuthorization.authorize(getActivity(),
				FrontiaAuthorization.MediaType.SINAWEIBO.toString(),
				new FrontiaAuthorizationListener.AuthorizationListener() {
					@Override
					public void onSuccess(FrontiaUser result) {
						opendid = result.getId();
						token = result.getAccessToken();
						ApiMOauthLogin mOauthLogin = ApisFactory
								.getApiMOauthLogin();
						// Provider "2" marks Sina Weibo; the login result goes to mOauthLogin.
						mOauthLogin.load(getContext(), FraLogin.this,
								"mOauthLogin", "2", opendid, token, "android");
						System.out
								.println(">>>>>>>>>>>>>>>>>>>>>"
										+ result.getId());
					}

					@Override
					public void onFailure(int errCode, String errMsg) {
						System.out.println("erroeCode:" + errCode
								+ ",errorMessage:" + errMsg);
					}

					@Override
					public void onCancel() {
					}
				});
	}

	private void goLogin(String username, String pwd) {

		ApiMLogin api = ApisFactory.getApiMLogin();
		// The "Login" string matches the Login method below, which takes the MAccount and Son
		// result.
		api.load(getActivity(), this, "Login", username, pwd, "android");
	}

	public void Login(MAccount rent, Son son) {
		// Work is done only when an account came back and son reports error 0; otherwise the
		// screen stays open without a message.
		if (rent != null && son.getError() == 0) {
			F.Login(rent.id, rent.verify);
			Frame.HANDLES.sentAll("FrgWode", 10, "");
			Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
			Frame.HANDLES.sentAll("FrgStoreDetail", 12, "");
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
			// 表明是普通登录
			F.MIMA = 1;
			// User info is requested before the activity is finished, so its answer comes in
			// through UserInfo after this call returns.
			getUse();

			getActivity().finish();
		}
	}

	private void getUse() {
		ApiMGetUserInfo api = ApisFactory.getApiMGetUserInfo();
		api.load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(MUser rent, Son son) {
		// The result is stored without checking son's error, so F.mUser can become null; finish
		// then closes this screen.
		F.mUser = rent;
		finish();
	}

	public void mOauthLogin(MAccount rent, Son son) {
		// Works like Login with the same checks and notifications, but it sets F.MIMA to 2 and
		// does not finish the activity itself; closing is left to UserInfo.
		if (rent != null && son.getError() == 0) {
			F.Login(rent.id, rent.verify);
			Frame.HANDLES.sentAll("FrgWode", 10, "");
			Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
			Frame.HANDLES.sentAll("FrgStoreDetail", 12, "");
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
			// 第三方登录
			F.MIMA = 2;
			getUse();
		}

	}

	/**
	 * Runs an HTTP GET on a new thread through a FutureTask, then task.get blocks the caller until
	 * it is done. It returns the body when the status is 200 and null otherwise, and any failure
	 * inside call comes out as ExecutionException. Each call uses a new DefaultHttpClient.
	 */
	public static String getRequest(final String url)
			throws InterruptedException, ExecutionException {
		FutureTask<String> task = new FutureTask<String>(
				new Callable<String>() {
					@Override
					public String call() throws Exception {
						HttpGet request = new HttpGet(url);
						HttpClient client = new DefaultHttpClient();
						HttpResponse response = client.execute(request);
						if (response.getStatusLine().getStatusCode() == 200) {
							String Result = EntityUtils.toString(response
									.getEntity());
							return Result;
						}
						return null;
					}
				});
		new Thread(task).start();
		return task.get();
	}

	@Override
	public void onDestroy() {
		// This undoes the registration made in init, before the framework teardown in
		// super.onDestroy.
		getContext().unregisterReceiver(weixinCode);
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The framework action bar is hidden because the layout brings its own Headlayout header.
		actionBar.setVisibility(View.GONE);
	}
}
