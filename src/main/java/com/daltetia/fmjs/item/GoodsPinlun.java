/*
 * Binds the first entry of a goods comment list into one row: avatar, nickname, text, time, a
 * five-star score and up to four thumbnails. getView inflates the layout and tags it with a
 * GoodsPinlun, whose constructor looks up every child view once; set then fills those views for
 * each item. Both lin_pingjia and clklin_pingjia open FrgComment in a TitleAct with the comment
 * target under the key "mid". clklin_pingjia reads the mid field, which only set assigns, so set
 * has to run before that area can open the right target.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgComment;

import java.util.ArrayList;
import java.util.List;

public class GoodsPinlun extends BaseItem {
	/**
	 * The five star views, filled from left to right by set according to the score.
	 */
	public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
	public MImageView iv_touxiang, iv_1, iv_2, iv_3, iv_4;
	public TextView tv_nickname, tv_time, tv_pingjia;
	public LinearLayout clklin_pingjia, lin_pingjia, lin_comment;
	/**
	 * Comment target id saved by set and read by onClick when clklin_pingjia is tapped.
	 */
	public String mid;

	/**
	 * Inflating with a null parent means the layout's root layout params are not applied, which is
	 * what the lint suppression covers.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_goods_pinlun, null);
		// The constructor has already tagged the view with this new holder, so this stores the
		// same instance again.
		contentview.setTag(new GoodsPinlun(contentview));
		return contentview;
	}

	public GoodsPinlun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here makes any GoodsPinlun built on a view reachable through that view's tag,
		// not only one made by getView.
		contentview.setTag(this);
		lin_pingjia = (LinearLayout) contentview.findViewById(R.id.lin_pingjia);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_pingjia = (TextView) contentview.findViewById(R.id.tv_pingjia);
		clklin_pingjia = (LinearLayout) contentview
				.findViewById(R.id.clklin_pingjia);
		iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
		iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
		iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
		iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
		iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
		lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
		iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
		// clklin_pingjia is wired once to this object's onClick, while lin_pingjia gets a new
		// listener on every set call.
		clklin_pingjia.setOnClickListener(this);
	}

	/**
	 * Only element 0 of item.list is read, so the list must hold at least one entry when this is
	 * called.
	 */
	public void set(MGoodsCommentList item, final String mid) {
		this.mid = mid;
		iv_touxiang.setObj(item.list.get(0).headImg);
		tv_nickname.setText(item.list.get(0).nickName);
		tv_pingjia.setText(item.list.get(0).content);
		tv_time.setText(item.list.get(0).time);

		// Light up as many stars as the score
		switch (Integer.parseInt(item.list.get(0).score)) {
		// Every case writes all five stars, so a reused row never keeps pink stars from its
		// earlier item; a score of 3 gives three pink and two grey.
		case 1:
			iv_start1.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start2.setBackgroundResource(R.drawable.ic_greystar);
			iv_start3.setBackgroundResource(R.drawable.ic_greystar);
			iv_start4.setBackgroundResource(R.drawable.ic_greystar);
			iv_start5.setBackgroundResource(R.drawable.ic_greystar);
			break;
		case 2:
			iv_start1.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start2.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start3.setBackgroundResource(R.drawable.ic_greystar);
			iv_start4.setBackgroundResource(R.drawable.ic_greystar);
			iv_start5.setBackgroundResource(R.drawable.ic_greystar);
			break;
		case 3:
			iv_start1.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start2.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start3.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start4.setBackgroundResource(R.drawable.ic_greystar);
			iv_start5.setBackgroundResource(R.drawable.ic_greystar);
			break;
		case 4:
			iv_start1.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start2.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start3.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start4.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start5.setBackgroundResource(R.drawable.ic_greystar);
			break;
		case 5:
			iv_start1.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start2.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start3.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start4.setBackgroundResource(R.drawable.ic_pinkstar);
			iv_start5.setBackgroundResource(R.drawable.ic_pinkstar);
			break;
		// Any other score, for example 0 or 6, leaves all five stars grey.
		default:
			iv_start1.setBackgroundResource(R.drawable.ic_greystar);
			iv_start2.setBackgroundResource(R.drawable.ic_greystar);
			iv_start3.setBackgroundResource(R.drawable.ic_greystar);
			iv_start4.setBackgroundResource(R.drawable.ic_greystar);
			iv_start5.setBackgroundResource(R.drawable.ic_greystar);
			break;
		}
		// TextUtils.isEmpty treats null and "" alike, so either one hides the whole thumbnail
		// strip.
		if (TextUtils.isEmpty(item.list.get(0).imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {
			lin_comment.setVisibility(View.VISIBLE);
			// Image urls come as a comma separated list
			final List<String> imgs = new ArrayList<String>();
			// A url with no comma goes into the list as it is; with commas, split drops trailing
			// empty pieces, so "a.jpg,b.jpg," yields two urls.
			if (item.list.get(0).imgs.contains(",")) {
				for (int i = 0; i < item.list.get(0).imgs.split(",").length; i++) {
					imgs.add(item.list.get(0).imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.list.get(0).imgs);
			}
			// All four thumbnails are made visible first and the cases below hide the ones beyond
			// the image count, so a row reused after one with fewer images shows them again.
			iv_1.setVisibility(View.VISIBLE);
			iv_2.setVisibility(View.VISIBLE);
			iv_3.setVisibility(View.VISIBLE);
			iv_4.setVisibility(View.VISIBLE);
			// Each tapped thumbnail opens PhotoShow with the whole url list and its own url; with
			// three images, tapping iv_2 passes imgs and imgs.get(1).
			switch (imgs.size()) {
			case 1:
				iv_1.setObj(imgs.get(0));
				iv_2.setVisibility(View.GONE);
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				break;
			case 2:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				break;
			case 3:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(2));
						show.show();
					}
				});
				break;
			case 4:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setObj(imgs.get(3));
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(2));
						show.show();
					}
				});
				iv_4.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(3));
						show.show();
					}
				});
				break;
			}
		}
		// Tapping the row area opens FrgComment in a TitleAct with the mid passed to this call,
		// the same target the clklin_pingjia handler reads from the field.
		lin_pingjia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clklin_pingjia:
			Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
			break;
		}
	}

}
