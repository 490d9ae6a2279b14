/*
 * Shows a product's focus images in a CirleCurr banner. set turns the comma-separated focusImgs
 * string into a list and hands it to an AdaGoodsImg adapter. It also sets the banner's fill and
 * page colors from resources.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaGoodsImg;

import java.util.ArrayList;
import java.util.List;

public class GoodsBanner extends BaseItem {
    public CirleCurr cc_goods_banner;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_banner, null);
        view.setTag(new GoodsBanner(view));
        return view;
    }

    public GoodsBanner(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.cc_goods_banner = ((CirleCurr) this.contentview.findViewById(R.id.cc_goods_banner));
    }

    public void set(MScGoods item) {
        List<String> imgs = new ArrayList<String>();
	    // Example: "a.jpg,b.jpg" splits into two entries. A string with no comma becomes one
	    // entry. String.split drops trailing empty pieces, so "a.jpg,b.jpg," still gives two. The
	    // string is split again on every pass of the loop.
	    if (item.focusImgs.contains(",")) {
			for (int i = 0; i < item.focusImgs.split(",").length; i++) {
				imgs.add(item.focusImgs.split(",")[i]);
			}
		}else {
			imgs.add(item.focusImgs);
		}
	    
        this.cc_goods_banner.setFillColor(this.context.getResources().getColor(R.color.A));
        this.cc_goods_banner.setPageColor(this.context.getResources().getColor(R.color.white));
        // A new adapter is set on every bind, replacing the images shown for the previous item.
        this.cc_goods_banner.setAdapter(new AdaGoodsImg(this.context, imgs));
    }
}
