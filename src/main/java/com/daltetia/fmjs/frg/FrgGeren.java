/*
 * Profile screen that shows the user's nickname and round avatar, lets the user change either one,
 * and opens the password screen. create fetches the user info, and each request passes a name that
 * matches the method below which receives its result together with the status object. Changing the
 * avatar takes two steps: the picked photo is compressed and uploaded, and on success the returned
 * id is sent in a user update. A nickname edit sends the update directly. A successful update
 * stores the returned user globally and notifies the screen named FrgWode.
 */
package com.daltetia.fmjs.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgGeren extends BaseFrg {

    public LinearLayout mLinearLayout_back;
    public RelativeLayout clkrel_touxiang, clkrel_name, clkrel_mima;
    public MImageView iv_touxing;
    public TextView tv_name;
    /**
     * Kept from the last picked photo so the avatar view can show it once the upload succeeds.
     */
    private Bitmap bitmap;
    /**
     * Holds the id returned by the last successful upload, and stays empty until then.
     */
    private String photoId = "";
    public ImageView mImageView;
    private byte[] phoneBytes;
    private InputMethodManager imm;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_geren);
        LoadingShow = true;
        imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        clkrel_touxiang = (RelativeLayout) findViewById(R.id.clkrel_touxiang);
        clkrel_mima = (RelativeLayout) findViewById(R.id.clkrel_mima);
        iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_touxing.setCircle(true);
        clkrel_touxiang.setOnClickListener(this);
        clkrel_name.setOnClickListener(this);
        clkrel_mima.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        // Only the values 1 and 2 change the password row and its image. Any other value leaves
        // the visibility set by the layout.
        switch (F.MIMA) {
            case 1:
                mImageView.setVisibility(View.VISIBLE);
                clkrel_mima.setVisibility(View.VISIBLE);
                break;
            case 2:
                mImageView.setVisibility(View.GONE);
                clkrel_mima.setVisibility(View.GONE);
                break;
        }
    }

    public void loaddata() {
        getUserInfo();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }

    @Override
    public void disposeMsg(int type, Object obj) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_touxiang) {
            changeBigPic();
        } else if (v.getId() == R.id.clkrel_name) {
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_set_nickname);
            mdialog.setCanceledOnTouchOutside(true);
            final EditText et_name = (EditText) mdialog.findViewById(R.id.et_name);
            TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
            TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
            tv_yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // An empty nickname keeps the dialog open and shows a prompt. Otherwise the
                    // label is updated at once, before the server answers, and only the nickname
                    // is sent, with the avatar and sex left null.
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        Helper.toast("请输入昵称", getContext());
                    } else {
                        tv_name.setText(et_name.getText().toString());
                        getUpdateUser(et_name.getText().toString(), null, null);
                        // The keyboard is hidden before the dialog is dismissed, using the edit
                        // field's window token.
                        imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
                        mdialog.dismiss();
                    }

                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    imm.hideSoftInputFromWindow(et_name.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mdialog.dismiss();
                }
            });
            mdialog.show();

        } else if (v.getId() == R.id.clkrel_mima) {
            Helper.startActivity(getActivity(), FrgChangePwd.class, TitleAct.class);
        } else if (v.getId() == R.id.mLinearLayout_back) {
            finish();
        }

    }

    protected void changeBigPic() {
        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

            @Override
            public void onReceiverPhoto(String imgpath, int w, int h) {
                // A null path, or a file that cannot be decoded, ends here without any upload or
                // change to the avatar.
                if (imgpath != null) {
                    bitmap = BitmapFactory.decodeFile(imgpath);
                    phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
                    if (phoneBytes != null) {

                        MFileList images = new MFileList();
                        images.file = new ArrayList<MFile>();
                        try {
                            // The bytes go in as a single file with an empty second argument. If
                            // building the file throws, the trace is printed and the upload still
                            // goes out with an empty list.
                            MFile image = new MFile(ByteString.of(phoneBytes), "");

                            images.file.add(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 上传会员头像
                        ApisFactory.getApiMUploadFile().load(getActivity(), FrgGeren.this,
                                "UpLoading", images);
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes the image as JPEG at quality 30 on a 0 to 100 scale, which gives up image
        // quality for a smaller upload.
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    public void UpLoading(MRet rent, Son s) {
        // Only a successful call with code 1 counts. In that case msg is taken as the uploaded
        // photo's id, the stored bitmap is shown, and an update carrying just that id follows. Any
        // other outcome keeps the old avatar.
        if (rent != null && s.getError() == 0) {
            if (rent.code == 1) {
                photoId = rent.msg;
                iv_touxing.setImageBitmap(bitmap);
                iv_touxing.setCircle(true);
                getUpdateUser(null, photoId, null);
            }
        }
    }

    private void getUpdateUser(String nickName, String headImg, String sex) {
        // Each caller passes only one non-null value: either the nickname from the dialog or the
        // head image id from an upload.
        ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", nickName, headImg, sex);
    }

    public void UpdateUser(MUser rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("资料完善成功", getContext());
            // Sends type 10 to the FrgWode screen, then replaces the global user with the copy the
            // server returned.
            Frame.HANDLES.sentAll("FrgWode", 10, "");
            F.mUser = rent;
        }
    }

    private void getUserInfo() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser rent, Son s) {
        if (rent != null && s.getError() == 0) {
            // On failure, the name and avatar views keep their layout defaults.
            tv_name.setText(rent.nickName);
            iv_touxing.setObj(rent.headImg);
        }
    }

}
