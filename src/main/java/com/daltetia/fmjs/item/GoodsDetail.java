/*
 * Shows a product's title, current price, struck-through old price and sold count from an
 * MScGoods. For new items, a small image is placed in front of the title.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.R;

public class GoodsDetail extends BaseItem {
    public TextView tv_now_price;
    public TextView tv_old_price;
    public TextView tv_title;
    public TextView tv_yishou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_detail, null);
        view.setTag(new GoodsDetail(view));
        return view;
    }

    public GoodsDetail(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.tv_title = ((TextView) this.contentview.findViewById(R.id.tv_title));
        this.tv_now_price = ((TextView) this.contentview.findViewById(R.id.tv_now_price));
        this.tv_old_price = ((TextView) this.contentview.findViewById(R.id.tv_old_price));
        this.tv_yishou = ((TextView) this.contentview.findViewById(R.id.tv_yishou));
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which crosses out the old price.
        this.tv_old_price.getPaint().setFlags(16);
    }

    public void set(MScGoods item) {
        // Only 0 and 1 change the title. Any other isNew value leaves whatever text tv_title
        // already had.
        switch (item.isNew) {
            case 0://非新品
                this.tv_title.setText(item.title);
                break;
            case 1://新品
                Bitmap b = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_xin);
                // The bitmap is decoded from resources on every bind of a new item.
                ImageSpan imgSpan = new ImageSpan(context, b);
                SpannableString spanString = new SpannableString("icon");
                // The span covers all four characters of "icon", 0 to 4, so the image is drawn in
                // their place. EXCLUSIVE_EXCLUSIVE keeps the appended title out of the span, so it
                // shows as plain text after the image.
                spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.tv_title.setText(spanString);
                this.tv_title.append(item.title);
                break;
            default:
                break;
        }

        this.tv_now_price.setText(item.price);
        this.tv_old_price.setText("￥" + item.oldPrice);
        // The label reads "Sold  " followed by the count. sellCnt is joined as-is.
        this.tv_yishou.setText("已售  " + item.sellCnt);
    }
}
