/*
 * Shows one selectable row, a name and a checkbox, used for either a payment type or an express
 * option. Each setter stores the card, shows its label and sets the box from the card's flag. The
 * listener is removed before setChecked, so filling in the row does not fire it, and is then put
 * back. A user toggle sends a message through Frame.HANDLES.sentAll to "ModeOfPayAct". For express
 * rows it also sends one to "ConfirmOrderAct".
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;

public class ItemModeOfPayLayout extends LinearLayout {
		private TextView tv_name;
		private CheckBox mCheckbox;		
		/**
		 * The last bound cards. The listeners read these fields when clicked, not the values
		 * captured at bind time.
		 */
		private ExpressCard expressCard;
		private PayTypeCard payCard;
		private RelativeLayout mRelativeLayout;
	    public ItemModeOfPayLayout(Context context) {
	        super(context);  
	        initView();  
	    }
	 
	    public ItemModeOfPayLayout(Context context, AttributeSet attrs) {
	        super(context, attrs);  
	        initView();  
	    }
	    
	    public void initView()  
	    {   	
	            LayoutInflater inflater = LayoutInflater.from(getContext());  
	            View view = inflater.inflate(R.layout.item_modepaylayout, this);  	  
	            tv_name = (TextView) view.findViewById(R.id.itemmodepay_tvname);	    
	            mCheckbox = (CheckBox) view.findViewById(R.id.itemmodepay_chckbox);
	            mRelativeLayout =(RelativeLayout) view.findViewById(R.id.mRelativeLayout);
	      
	    }
	    public void setPayTypeValues(int pos ,final PayTypeCard info) {	
	        payCard = info;      
	        tv_name.setText(info.getStr_paytype());	        
	        // Clearing the listener first keeps the setChecked below from sending a code-100
	        // message for a row that is only being bound.
	        mCheckbox.setOnCheckedChangeListener(null);
	        mCheckbox.setChecked(info.isIscheck());     
	        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
					// Fires on both checking and unchecking, since flag is ignored. Code 100
					// carries the payment card.
					Frame.HANDLES.sentAll("ModeOfPayAct",
							100, payCard);					
				}
			});
	    }
	    public void setValues(MExpress info,final ExpressCard info1) {	
	        expressCard = info1;      
	        tv_name.setText(info1.getStr_express());	        
	        mCheckbox.setOnCheckedChangeListener(null);
	        mCheckbox.setChecked(info1.isIschecked());	
	        // Marks the express whose id equals info.id as default (1) and every other entry in
	        // F.listExpress as 2; this runs on each bind of the checked row.
	        if (info1.isIschecked()) for (MExpress i : F.listExpress) {
				if(i.id.equals(info.id)){
					i.isDefault = 1;
				}else{
					i.isDefault= 2;
				}
			}
	        // Code 200 sends the express card to "ModeOfPayAct". Code 201 sends "price,id" from
	        // the card's MExpress to "ConfirmOrderAct", e.g. price 8 and id "a1" give "8,a1".
	        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
					Frame.HANDLES.sentAll("ModeOfPayAct",
							200, expressCard);
					Frame.HANDLES.sentAll("ConfirmOrderAct",
							201, ((MExpress) expressCard.getData()).price+","+((MExpress) expressCard.getData()).id);
				}
			});
	      
	    }

}
