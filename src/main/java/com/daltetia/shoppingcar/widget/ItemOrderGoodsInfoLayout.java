/*
 * Shows one goods line on the order screens, filled in one of two ways. setValues binds a cart
 * entry (MCart): it shows nowPrice and attaches a tap that opens the detail screen configured in
 * F. setGoodsValues binds an order's goods (MOrderGoods): it shows oldPrice, shows or hides a
 * badge image depending on payType, and leaves the click listener unchanged. Both put the spec
 * text info into the guige view.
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
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class ItemOrderGoodsInfoLayout extends LinearLayout {
		private TextView tv_title;
		private TextView tv_other;
		private TextView tv_nowprice;
		private TextView tv_num;
		private TextView itemordergoodsinfo_guige;
		private MImageView mimg;
		private ImageView img_huodaofukuan;
		private RelativeLayout relayout_all;
	    public ItemOrderGoodsInfoLayout(Context context) {
	        super(context);
	        initView();	        
	    }
	 
	    public ItemOrderGoodsInfoLayout(Context context, AttributeSet attrs) {
	        super(context, attrs);	  
	        initView();
	    }
	    
	    public void initView()  
	    {   	
	            LayoutInflater inflater = LayoutInflater.from(getContext());  
	            View view = inflater.inflate(R.layout.item_ordergoodsinfolayout, this);                
	            mimg = (MImageView) view.findViewById(R.id.itemordergoodsinfo_mimg);
	            tv_nowprice=(TextView) view.findViewById(R.id.itemordergoodsinfo_tvxianjia);
	            tv_num=(TextView) view.findViewById(R.id.itemordergoodsinfo_tvnum);
	            tv_other=(TextView) view.findViewById(R.id.itemordergoodsinfo_tvother);
	            tv_title=(TextView) view.findViewById(R.id.itemordergoodsinfo_tvname);
	            itemordergoodsinfo_guige = (TextView) view.findViewById(R.id.itemordergoodsinfo_guige);
	            img_huodaofukuan = (ImageView) view.findViewById(R.id.itemordergoodsinfo_imghuodaofukuan);
	            relayout_all = (RelativeLayout) view.findViewById(R.id.itemordergoodsinfo_relayoutgoods);
	      
	    }
	    public void setValues(final MCart info) {	
	        mimg.setObj(info.img);        
	        // Prices show with a "￥" prefix and quantities as "x" plus num, so nowPrice 9.9 and
	        // num 3 show as "￥9.9" and "x3".
	        tv_nowprice.setText("￥"+info.nowPrice);
	        tv_num.setText("x"+info.num);
	        tv_title.setText(info.title);
	        itemordergoodsinfo_guige.setText(info.info);
	      
	        relayout_all.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						Intent it;
						if(F.cartDetailName!=null){
							// In fragment mode the host activity F.notitleName is started with the
							// detail class name and "mid" set to goodsId. In activity mode the
							// detail class is started directly and "mid" carries the cart entry's
							// id.
							if(F.isFragment){
								it = new Intent(getContext(), F.notitleName);
								it.putExtra("className", F.cartDetailName.getName());
								it.putExtra("mid", info.goodsId);
								it.putExtra("name", info.title);
								getContext().startActivity(it);
							}else{
								it = new Intent();
								it.setClass(getContext(), F.cartDetailName);
								it.putExtra("mid", info.id);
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
	    
	    public void setGoodsValues(final MOrderGoods info,int payType) {
	    	// A payType of 1 hides the badge image. Every other value shows it. Both branches set
	    	// the visibility, so a reused row does not keep the previous order's state.
	    	if(payType == 1){
	    		img_huodaofukuan.setVisibility(View.GONE);
	    	}else{
	    		img_huodaofukuan.setVisibility(View.VISIBLE);
	    	}
	        
	        mimg.setObj(info.img);        
	        // Order goods show oldPrice, whereas cart entries in setValues show nowPrice.
	        tv_nowprice.setText("￥"+info.oldPrice);
	        tv_num.setText("x"+info.num);
	        tv_title.setText(info.title);
	        itemordergoodsinfo_guige.setText(info.info);
	    }
}
