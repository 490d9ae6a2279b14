/*
 * Lets the user write the review for one goods item: text, star rating and up to four photos, all
 * written straight into the MCartComment passed to set. set must run before any typing or rating,
 * because those listeners write into that object. Each picked photo becomes a thumbnail and is
 * uploaded at once. MUploadFile, replace and remove keep datas, the list of uploaded image names,
 * and rebuild imgs as its comma-joined copy on the comment.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.ModelAdd;
import com.daltetia.shoppingcar.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class ItemPingLun extends LinearLayout implements View.OnClickListener {
	private String imgs = "";
	/**
	 * Server names of uploaded photos, in insertion order; imgs mirrors it as one comma-joined
	 * string.
	 */
	private List<String> datas = new ArrayList<String>();

	private TextView goodscomment_tvother, tv_goodsname, tv_total, tv_num;
	private EditText edt_comment;
	private RatingBar mratingbar;
	private MImageView goodscomment_mimg;
	private MCartComment mMCartComment;
	private FixGridLayout mLinearLayout_content;
	private ModelAdd mModelAdd;
	private ModelWodeXiangCe mModelWodeXiangCe;

	public ItemPingLun(Context context) {
		super(context);
		initView();
	}

	public ItemPingLun(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.item_pinglun, this);
		goodscomment_tvother = (TextView) findViewById(R.id.goodscomment_tvother);
		tv_goodsname = (TextView) findViewById(R.id.goodscomment_tvname);
		goodscomment_mimg = (MImageView) findViewById(R.id.goodscomment_mimg);
		tv_total = (TextView) findViewById(R.id.goodscomment_tvxianjia);
		tv_num = (TextView) findViewById(R.id.goodscomment_tvnum);
		edt_comment = (EditText) findViewById(R.id.goodscomment_edtcomment);
		mratingbar = (RatingBar) findViewById(R.id.goodscomment_ratingbar);
		mLinearLayout_content = (FixGridLayout) findViewById(R.id.mLinearLayout_content);

		edt_comment.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				mMCartComment.content = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		mratingbar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					@Override
					public void onRatingChanged(RatingBar ratingbar,float rating, boolean fromUser) {
						// The rating is truncated to whole stars, so 3.5 is stored as 3.
						mMCartComment.stars = (int) rating;
					}
				});

		mModelAdd = new ModelAdd(getContext());
		mLinearLayout_content.addView(mModelAdd);
		mModelAdd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
						((Activity) getContext()).getWindow().getDecorView());
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 10);
				pup.putParams("aspectY", 10);
				pup.putParams("outputX", 640);
				pup.putParams("outputY", 640);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(String photoPath, int width,
							int height) {
						if (photoPath != null) {
							mModelWodeXiangCe = new ModelWodeXiangCe(
									getContext(), mLinearLayout_content,
									ItemPingLun.this);
							mModelWodeXiangCe.setData("file:" + photoPath);
							ByteString imgFile = null;
							try {
								imgFile = ByteString.of(F
										.bitmap2Byte(photoPath));
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							ByteString bs = imgFile;
							MFileList mList = new MFileList();
							MFile mMFile = new MFile();
							mList.file.clear();
							mMFile.file = bs;
							mModelWodeXiangCe.setmMFile(mMFile);
							// Moves the add tile behind the new thumbnail and adds it back only
							// while fewer than four children remain. The tile returns after photos
							// one to three and stays gone after the fourth.
							mLinearLayout_content.removeView(mModelAdd);
							mLinearLayout_content.addView(mModelWodeXiangCe);
							if (mLinearLayout_content.getChildCount() < 4) {
								mLinearLayout_content.addView(mModelAdd);
							}
							mList.file.add(mMFile);
							// Uploads the photo bytes; the string "MUploadFile" matches the
							// handler method below.
							ApisFactory.getApiMUploadFile().load(getContext(),
									ItemPingLun.this, "MUploadFile", mList);
						}
					}
				});
				pup.show();
			}
		});
	}

	/**
	 * Gives the returned name to the thumbnail held in mModelWodeXiangCe, the most recently
	 * created one. It adds the name to datas unless already present, then rebuilds imgs: [a, b]
	 * gives "a,b," and the trailing comma is cut to "a,b", while an empty list leaves "".
	 */
	public void MUploadFile(Son s) {
		MRet mMRet = (MRet) s.getBuild();
		mModelWodeXiangCe.setImg(mMRet.msg);
		if (!datas.contains(mMRet.msg)) {
			datas.add(mMRet.msg);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs = imgs + datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	public void set(MOrderGoods mMOrderGoods, MCartComment mMCartComment) {
		this.mMCartComment = mMCartComment;
		// Links the comment to this goods line by its id.
		mMCartComment.detailId=mMOrderGoods.id;
		tv_goodsname.setText(mMOrderGoods.title);
		goodscomment_mimg.setObj(mMOrderGoods.img);
		tv_num.setText("x" + mMOrderGoods.num);
		goodscomment_tvother.setText(mMOrderGoods.info);
		tv_total.setText("￥" + mMOrderGoods.oldPrice);
	}

	@Override
	public void onClick(View arg0) {

	}

	/**
	 * Swaps a name only if the old one is present; the new name is appended at the end, so the
	 * order can change. imgs is rebuilt with the same loop as in MUploadFile.
	 */
	public void replace(String oldimg, String img) {
		if (datas.contains(oldimg)) {
			datas.remove(oldimg);
			datas.add(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs = imgs + datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	/**
	 * Drops the name if present and rebuilds imgs; with no names left, the comment's imgs becomes
	 * an empty string.
	 */
	public void remove(String img) {
		if (datas.contains(img)) {
			datas.remove(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs = imgs + datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}
}
