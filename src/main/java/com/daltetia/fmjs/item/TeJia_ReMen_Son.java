/*
 * Binds one category tile, sized to a quarter of the screen width, whose tap opens FrgTagGoodslist
 * for that category. getView inflates item_tejia_remen_son and creates the holder. set(MCate) then
 * fills the title and icon and records the id that the click listener reads. The view's context
 * must be an Activity that is also an MActivityActionbar, because the constructor casts it to
 * both.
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
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fx.proto.MCate;

public class TeJia_ReMen_Son extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView iv_tupian;
	public TextView title;
	public MCate item;
	public String id;

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
		                R.layout.item_tejia_remen_son, null);
		convertView.setTag(new TeJia_ReMen_Son(convertView));
		return convertView;
	}

	public TeJia_ReMen_Son(View view) {
		contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.title = (TextView) this.contentview.findViewById(R.id.title);
		this.iv_tupian = (MImageView) this.contentview.findViewById(R.id.iv_tupian);
		this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
		//获取屏幕宽度  
        DisplayMetrics metric = new DisplayMetrics();  
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);  
        int width = metric.widthPixels;  
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
        // Uses integer division: a screen 1080 pixels wide gives 1079/4 = 269 pixels, so four
        // tiles fit across.
        linearParams.width = (width-1)/4;
        mLinearLayout.setLayoutParams(linearParams);
		this.mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Uses the id from the latest set call, so a click before set passes a null tag.
				Helper.startActivity(TeJia_ReMen_Son.this.context, FrgTagGoodslist.class, TitleAct.class, new Object[]{
		                        "tag", TeJia_ReMen_Son.this.id,"model","3"});
			}
		});
	}

	public void set(MCate item) {
		this.item = item;
		this.title.setText(item.title);
		this.iv_tupian.setObj(item.icon);
		this.id = item.id;
	}
}
