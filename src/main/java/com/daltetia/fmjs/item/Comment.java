/*
 * Row holder for a goods review. getView inflates item_comment, and set fills the avatar,
 * nickname, text and time, turns the numeric score into five pink or grey star images, and shows
 * review photos. The photo list is split from one comma-separated string. When it holds one to
 * four entries, each shown photo gets a click listener that opens a PhotoShow over the whole list.
 * A review with no image string hides the photo row entirely.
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

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.fmjs.R;

import java.util.ArrayList;
import java.util.List;

public class Comment extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name, tv_comment, tv_time;
    public LinearLayout lin_comment;
    /**
     * Photo slots in display order; slot n shows entry n of the split image list.
     */
    public MImageView iv_1, iv_2, iv_3, iv_4;
    /**
     * Star slots, first to fifth; the score decides how many from the left are pink.
     */
    public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_comment, null);
        contentView.setTag(new Comment(contentView));
        return contentView;
    }

    public Comment(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
        tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
        iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
        iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
        iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
        iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
    }

    /**
     * set may run again on the same holder when the row is reused; every branch of the star switch
     * sets all five backgrounds, so no star carries over from an earlier review.
     */
    public void set(MGoodsComment item) {
        iv_touxiang.setObj(item.headImg);
        tv_name.setText(item.nickName);
        tv_comment.setText(item.content);
        tv_time.setText(item.time);
        // score must be a decimal integer string, since parseInt throws NumberFormatException
        // otherwise. A score of 3 gives pink, pink, pink, grey, grey.
        switch (Integer.parseInt(item.score)) {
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
            // Any other number, such as 0, 6 or -1, shows all five stars grey.
            default:
                iv_start1.setBackgroundResource(R.drawable.ic_greystar);
                iv_start2.setBackgroundResource(R.drawable.ic_greystar);
                iv_start3.setBackgroundResource(R.drawable.ic_greystar);
                iv_start4.setBackgroundResource(R.drawable.ic_greystar);
                iv_start5.setBackgroundResource(R.drawable.ic_greystar);
                break;
        }
        // isEmpty is true for both null and an empty string, so either one hides the photo row.
        if (TextUtils.isEmpty(item.imgs)) {
            lin_comment.setVisibility(View.GONE);
        } else {
            lin_comment.setVisibility(View.VISIBLE);
            // Declared final so the click listeners below can capture it; all of them share this
            // one list.
            final List<String> imgs = new ArrayList<String>();
            // Splitting on commas: "a.jpg,b.jpg" gives two entries. Java's split drops trailing
            // empty strings, so "a.jpg,b.jpg," also gives two. A string of only commas gives none,
            // which matches no case below and leaves iv_2 to iv_4 visible with their previous
            // images.
            if (item.imgs.contains(",")) {
                for (int i = 0; i < item.imgs.split(",").length; i++) {
                    imgs.add(item.imgs.split(",")[i]);
                }
            } else {
                // Without a comma the whole string is taken as one image.
                imgs.add(item.imgs);
            }
            // With more than 4 images no case matches, so the image views keep whatever images they
            // had before. All photo views are shown first, then each case hides the unused ones.
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.VISIBLE);
            // Each case binds the first n slots, hides the rest and sets one listener per shown
            // slot. For "a,b,c", iv_1 to iv_3 show a, b and c and iv_4 is hidden; tapping iv_2
            // opens PhotoShow on all three images, starting at b.
            switch (imgs.size()) {
                case 1:
                    // iv_1 is the only slot whose visibility this method never sets, so it keeps
                    // the value from the layout.
                    iv_1.setObj(imgs.get(0));
                    // Hidden slots keep any listener from an earlier bind, but a GONE view cannot
                    // be tapped.
                    iv_2.setVisibility(View.GONE);
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // PhotoShow receives the full list plus the image to start from.
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    break;
                // Two images: slots 1 and 2 are shown and clickable, slots 3 and 4 are hidden.
                case 2:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    break;
                // Three images: the same pattern, with only iv_4 hidden.
                case 3:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    break;
                // Four images fill every slot, and iv_4 becomes clickable with index 3.
                case 4:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_4.setObj(imgs.get(3));
                    iv_1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    iv_4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(3));
                            show.show();
                        }
                    });
                    break;
            }
        }

    }
}
