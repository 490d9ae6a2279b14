/*
 * Builds banner cells whose root view is an MImageView showing the item's image. A tap opens a
 * detail screen inside a TitleAct, chosen by the item's type. The item's value is passed either as
 * a url or as the "mid" id.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.view.ModelBanner;

import java.util.List;

public class AdaItem extends MAdapter<ModelBanner> {

    public AdaItem(Context context, List<ModelBanner> datas) {
        super(context, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
        }

        ((MImageView) convertView).setObj(get(position).getImg());
        // A new listener is attached on every bind, replacing the one left on a recycled cell, and
        // it re-reads the item at tap time.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Types 1 and 2 open FrgPtDetail with a url and a fixed title. Types 3 and 4 pass
                // the value as "mid" to goods or store detail. Types 5 and 6 open
                // FrgFxZhuantiDetail and repeat the type as "type". Any other type does nothing.
                switch (get(position).getType()) {
                    case 1:
                        // For type 1, the value is used as the full url unchanged.
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", get(position).getValue(), "title", "详情");
                        break;
                    case 2:
                        // For type 2, the value is relative: a value of "x/y" becomes
                        // BaseConfig.getUri() followed directly by "x/y", with no separator added.
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + get(position).getValue(), "title", "详情");
                        break;
                    case 3:
                        Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", get(position).getValue());
                        break;
                    case 4:
                        Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", get(position).getValue());
                        break;
                    case 5:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", get(position).getValue(), "type", 5);
                        break;
                    case 6:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", get(position).getValue(), "type", 6);
                        break;
                }

            }
        });
        return convertView;
    }

}
