/*
 * Binds one MMoney record to a row inflated from item_yue: getView inflates the layout and builds
 * a Yue holder, the constructor looks up the three text views once, and set fills them for each
 * record, signing the amount by the record's type.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MMoney;

public class Yue extends BaseItem {

    public TextView tv_leibie;
    public TextView tv_price;
    public TextView tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yue,
                null);
        Yue h = new Yue(convertView);
        convertView.setTag(h);
        return convertView;
    }

    public Yue(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_leibie = (TextView) contentview.findViewById(R.id.tv_leibie);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }

    /**
     * Remark and time are copied as they are. For example, price 30 with type 2 shows "-30". Any
     * type other than 1 or 2 leaves tv_price holding whatever text it had from an earlier record.
     */
    public void set(MMoney item) {
        tv_leibie.setText(item.remark);
        tv_time.setText(item.time);
        switch (item.type) {
            case 1:
                //收入
                tv_price.setText("+" + item.price);
                break;
            case 2:
                //支出
                tv_price.setText("-" + item.price);
                break;
            default:
                break;
        }
    }
}
