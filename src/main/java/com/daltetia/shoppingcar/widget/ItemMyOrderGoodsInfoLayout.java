/*
 * Shows one goods line of an existing order: image, price, quantity, description and title.
 * setValues fills the views from an MOrderGoods and attaches a tap handler to the goods area. The
 * tap opens the goods detail screen, using the class and mode held in the static fields of F. If
 * no detail class is set there, the tap does nothing.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class ItemMyOrderGoodsInfoLayout extends LinearLayout implements View.OnClickListener {
	private TextView tv_title;
	private TextView tv_other;
	private TextView tv_nowprice;
	private TextView tv_num;
	private MImageView mimg;
	private MOrderGoods goodInfo;
	private ImageView img_huodaofukuan;
	private RelativeLayout relayout_goods;
	private String storeName;
    public ItemMyOrderGoodsInfoLayout(Context context) {
        super(context);  
        initView();   
    }
 
    public ItemMyOrderGoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);  
        initView();
    }
    
    /**
     * Inflates the layout with this view as parent, so the child views become part of this row
     * before findViewById runs.
     */
    public void initView(){  
            LayoutInflater inflater = LayoutInflater.from(getContext());  
            View view = inflater.inflate(R.layout.item_myordergoodsinfolayout, this);                
            mimg = (MImageView) view.findViewById(R.id.itemmyordergoodsinfo_mimg);
            tv_nowprice=(TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvxianjia);
            tv_num=(TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvnum);
            tv_other=(TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvother);
            tv_title=(TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvname);
            img_huodaofukuan = (ImageView) view.findViewById(R.id.itemmyordergoodsinfo_imghuodaofukuan);
            relayout_goods = (RelativeLayout) view.findViewById(R.id.itemmyordergoodsinfo_relayoutgoods);           
    }
        
    public void setValues(final MOrderGoods info,int payType,String storeName){  
        goodInfo = info;
        this.storeName = storeName;       
        mimg.setObj(info.img);        
        // The price shown is oldPrice with a "￥" prefix, so 12.5 shows as "￥12.5". The quantity
        // shows as "x" plus num, e.g. "x2".
        tv_nowprice.setText("￥"+info.oldPrice);
        tv_num.setText("x"+info.num);
        tv_other.setText(info.info);
        tv_title.setText(info.title);      
        relayout_goods.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Any exception while building or starting the intent is only printed, and the tap
				// has no other effect.
				try {
					Intent it;
					// A null detail class means no screen is configured, so the tap is ignored.
					if(F.cartDetailName!=null){
						// In fragment mode the host activity F.notitleName gets the detail class
						// name and goodsId as "mid"; in activity mode the detail class is started
						// directly with goodsId as well.
						if(F.isFragment){
							it = new Intent(getContext(), F.notitleName);
							it.putExtra("className", F.cartDetailName.getName());
							it.putExtra("mid", info.goodsId);
							it.putExtra("name", info.title);
							getContext().startActivity(it);
						}else{
							it = new Intent();
							it.setClass(getContext(), F.cartDetailName);
							it.putExtra("mid", info.goodsId);
							it.putExtra("name", info.title);
							getContext().startActivity(it);
						}						
					}							
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
    }
	/**
	 * Required by View.OnClickListener. The goods tap is handled by the listener attached in
	 * setValues, so this body is empty.
	 */
	@Override
	public void onClick(View view) {
	}
   
}
