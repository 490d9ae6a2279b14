/*
 * Shows list rows that each pair two store images, filled from the first and second slot of a
 * ModelBanner_GoodShop_two item. Tapping an image opens FrgStoreDetail inside a TitleAct, with
 * that slot's id passed as "mid". When the second slot is empty, the right image shows a plain
 * drawable instead.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.view.ModelBanner_GoodShop_two;

import java.util.List;

public class AdaGoodShopRecommend extends MAdapter<ModelBanner_GoodShop_two> {

    public AdaGoodShopRecommend(Context context, List<ModelBanner_GoodShop_two> datas) {
        super(context, datas);
    }

    public int p;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_goodshoprecommend_banner, null);
        }
        MImageView mMImageView01 = (MImageView) convertView.findViewById(R.id.mMImageView01);
        MImageView mMImageView02 = (MImageView) convertView.findViewById(R.id.mMImageView02);

        // The first slot is read without a null check, so every item must have getOne() set.
        mMImageView01.setObj(get(position).getOne().getImg());
        mMImageView01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The item is looked up again when tapped, so the id sent is whatever sits at this
                // position at click time.
                Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", get(position).getOne().getId());
            }
        });
        if (get(position).getTwo() != null) {
            mMImageView02.setObj(get(position).getTwo().getImg());
            mMImageView02.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", get(position).getTwo().getId());
                }
            });
        } else {
            // A recycled row may still show the previous item's second image, so this branch
            // overwrites it with a placeholder.
            mMImageView02.setObj(R.drawable.bg_bai);
            mMImageView02.setClickable(false);
        }

        return convertView;
    }
}
