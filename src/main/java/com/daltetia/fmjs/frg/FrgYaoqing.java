/*
 * Fills tv_yaoqingma with F.mUser.id and shows two QR code images, and adds a share button to the
 * header. initView renders both codes at size 600 through EncodingHandler; the second code and the
 * share button use the same download link, which ends in this app's package name.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.EncodingHandler;

public class FrgYaoqing extends BaseFrg {
    public TextView tv_yaoqingma;
    public ImageView iv_xiazai, iv_guanzhu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yaoqing);
        initView();
        loaddata();
    }

    private void initView() {
        tv_yaoqingma = (TextView) findViewById(R.id.tv_yaoqingma);
        iv_xiazai = (ImageView) findViewById(R.id.iv_xiazai);
        iv_guanzhu = (ImageView) findViewById(R.id.iv_guanzhu);
        // 下载
        try {
            // If encoding throws WriterException the image stays empty and only the stack trace is
            // printed; the second code is still attempted.
            Bitmap codeBitmap = EncodingHandler.createQRCode("http://www.baidu.com", 600);
            iv_xiazai.setImageBitmap(codeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // 关注
        try {
            // The link ends in getActivity().getPackageName(), the same link the share button
            // passes to F.getShare.
            Bitmap codeBitmap = EncodingHandler.createQRCode("http://app.vendor.example:82/version/downapp.do?id=" + getActivity().getPackageName(), 600);
            iv_guanzhu.setImageBitmap(codeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    public void loaddata() {
        // F.mUser.id is shown only with a non-empty F.UserId; otherwise the text keeps its layout
        // value.
        if (!TextUtils.isEmpty(F.UserId)) {
            tv_yaoqingma.setText(F.mUser.id);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // mHeadlayout is inherited; super.setActionBar runs first, then the title and right button
        // are set on it.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("邀请好友");
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                F.getShare(getContext(), "http://app.vendor.example:82/version/downapp.do?id=" + getActivity().getPackageName());
            }
        });
    }
}
