/*
 * Hosts a ShoppingCarAct fragment inside the frameshop container with the action bar hidden.
 * create only sets the layout; the child is added only when dataload is called.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

public class FrgShoppingCar extends MFragment{
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_shoppingcar);
		
	}
	private FragmentManager m_frgMager;
	private FragmentTransaction m_frgTras;
	ShoppingCarAct shoppingCarAct;
	

	private void initFragment() {
		m_frgMager = getFragmentManager();
		m_frgTras = m_frgMager.beginTransaction();
		shoppingCarAct = new ShoppingCarAct();
		m_frgTras.add(R.id.frameshop, shoppingCarAct);
		// Commits even if state was already saved, at the cost that the add can be lost on
		// restore.
		m_frgTras.commitAllowingStateLoss();
	}
	
	/**
	 * Each call runs a new transaction that adds a new ShoppingCarAct to frameshop.
	 */
	public void dataload() {
		initFragment();
	}
	
	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		ab.setVisibility(View.GONE);	}
}
