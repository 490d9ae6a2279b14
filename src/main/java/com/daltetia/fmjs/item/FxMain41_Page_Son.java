/*
 * Binds one category cell made of a title, a round icon and a clickable box sized to a fixed share
 * of the screen width. getView inflates the layout and tags the view with a new holder, whose
 * constructor finds the child views and sizes the box. set fills the cell from a category and
 * records its id, and goShangjiaFnlei arms a second destination. A tap opens the store list for
 * the recorded id, the merchant category page when armed, or both.
 */
package com.daltetia.fmjs.item;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFenlei_Shangjia;
import com.daltetia.fmjs.frg.FrgStorelist;
import com.daltetia.fx.proto.MCategory;

public class FxMain41_Page_Son extends BaseItem {
    public MCategory item;
    public TextView mTextView;
    public MImageView mMImageView;
    public String id = "";
    /**
     * When true, a tap also opens the merchant category page; only goShangjiaFnlei changes it.
     */
    public boolean b = false;
    public LinearLayout clk_mLinearLayout;

    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_4_1_son, null);
        view.setTag(new FxMain41_Page_Son(view));
        return view;
    }

    public FxMain41_Page_Son(View view) {
        this.contentview = view;
        // The hosting context must be an MActivityActionbar for the cast on the next line, and
        // initView also casts it to Activity, so any other context makes the cast throw.
        this.context = contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        clk_mLinearLayout = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) clk_mLinearLayout.getLayoutParams();
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The box width is 79/320 of the screen width in whole pixels and its height follows its
        // content; for example, 1080 px gives 1080*79/320 = 266.
        int width = screenWidth * 79 / 320;
        p.width = width;
        clk_mLinearLayout.setLayoutParams(p);
        clk_mLinearLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The id starts empty, so until set runs only the flag can open a page. Both
                // checks run, so one tap can open both pages.
                if (!id.equals("")) {
                    Helper.startActivity(context, FrgStorelist.class, NoTitleAct.class, "tag", id);
                }
                if (b) {
                    Helper.startActivity(context, FrgFenlei_Shangjia.class, NoTitleAct.class);
                }
            }
        });
    }

    public void goShangjiaFnlei(boolean sh) {
        b = sh;
    }

    public void setTitle(String title) {
        mTextView.setText(title);
    }

    /**
     * Sets a drawable resource as the background, unlike set, which loads the icon through setObj.
     */
    public void setImage(int image) {
        mMImageView.setBackgroundResource(image);
    }

    public void set(MCategory item) {
        this.item = item;
        mTextView.setText(item.title);
        mMImageView.setObj(item.icon);
        mMImageView.setCircle(true);
        // Copying the id is what enables the store-list branch of the click handler.
        id = item.id;
    }
}
