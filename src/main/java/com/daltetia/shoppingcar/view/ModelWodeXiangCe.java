/*
 * One picture tile in an editable set. Tapping the tile opens PopUpdataPhoto for a 10:10 crop at
 * 640x640. The picked photo is shown at once from its local path, turned into bytes and uploaded
 * through ApiMUploadFile. When the reply arrives, MUploadFile swaps the tile's old server value
 * for the new one in ItemPingLun. The small delete image removes the tile from its container and
 * removes its value from ItemPingLun. The local path is kept in file, the server value in img, and
 * the uploaded MFile in mMFile.
 */
package com.daltetia.shoppingcar.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemPingLun;

import okio.ByteString;

public class ModelWodeXiangCe extends LinearLayout implements View.OnClickListener,
        View.OnLongClickListener {

    private MFile mMFile;

    private ImageView mImageView;

    private MImageView mMImageView;
    private LinearLayout mLinearLayout_content;
    private ItemPingLun mItemPingLun;
    private String file = "";

    public ModelWodeXiangCe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    /**
     * Supplies the container and ItemPingLun that delete and the upload reply depend on; the
     * AttributeSet constructor leaves both unset.
     */
    public ModelWodeXiangCe(Context context, LinearLayout mLinearLayout_content, ItemPingLun mItemPingLun) {
        super(context);
        this.mLinearLayout_content = mLinearLayout_content;
        this.mItemPingLun = mItemPingLun;
        init();
        setonclick();
    }

    public MFile getmMFile() {
        return mMFile;
    }

    public void setmMFile(MFile mMFile) {
        this.mMFile = mMFile;
    }

    /**
     * Server-side value for this tile, starting empty; it is the key passed to ItemPingLun on
     * replace and remove.
     */
    private String img = "";
    private String oldimg = "";

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setData(String url) {
        // Keeps file in step with the shown image, unlike setFile, which changes only the field.
        file = url;
        mMImageView.setObj(url);
    }

    // 初始化
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_wode_xiangce, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        // Id 1 is what onClick's case 1 matches, so changing it here stops delete from working.
        mImageView.setId(1);
        mImageView.setOnClickListener(this);
        setShow();
    }

    private void setonclick() {


        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The context must be an Activity, since its window's decor view anchors the
                // popup; any other context makes the cast throw.
                PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
                        ((Activity) getContext()).getWindow()
                                .getDecorView());
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(String photo, int w, int h) {
                        // A null photo leaves the tile unchanged and nothing is uploaded.
                        if (photo == null) {

                        } else {
                            // The "file:" prefix makes the local path loadable by MImageView, so
                            // the new photo shows before the upload finishes.
                            file = "file:" + photo;
                            mMImageView.setObj(file);
                            ByteString imgFile = null;

                            try {
                                imgFile = ByteString.of(F.bitmap2Byte(photo));

                            } catch (Exception x) {
                                // If the conversion throws, the trace is printed and the MFile
                                // below is sent with a null file.
                                x.printStackTrace();
                            }

                            MFileList mList = new MFileList();
                            mList.file.clear();

                            MFile mMFile = new MFile();
                            mMFile.file = imgFile;

                            setmMFile(mMFile);

                            mList.file.add(mMFile);

                            // The method name passed here matches MUploadFile below, which
                            // receives the reply.
                            ApisFactory.getApiMUploadFile().load(getContext(), ModelWodeXiangCe.this, "MUploadFile", mList);

                        }
                    }
                });
                pup.show();
            }
        });
    }

    public void MUploadFile(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        // Saves the previous value so ItemPingLun can swap it; on the first upload oldimg is ""
        // and img becomes the returned msg.
        oldimg = this.img;
        img = mMRet.msg;
        mItemPingLun.replace(oldimg, img);
    }

    public void setShow() {
        mImageView.setVisibility(View.VISIBLE);
    }

    public void setGone() {
        mImageView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case 1:
                // Removes the tile from its container and then its value from ItemPingLun, so both
                // drop this picture.
                mLinearLayout_content.removeView(this);
                mItemPingLun.remove(img);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

}
