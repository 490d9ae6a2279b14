/*
 * Fragment version of the order list that builds its tabs at runtime from the orderlist_item
 * string array instead of from fixed layout buttons. For each name, create inflates a radio button
 * whose id is its index and whose tag is the name. It then appends an OrderListFragment whose code
 * is chosen by comparing the name with six string resources. onCheckedChanged moves the pager to
 * the checked id. onPageSelected checks the matching child and broadcasts a code, again chosen by
 * that child's tag. Tabs, fragments and pager positions line up only if every array entry equals
 * one of those six strings.
 */
package com.daltetia.shoppingcar.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class OrderListSAct extends MFragment implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener {
	private MViewPager mMViewPager;
	protected ArrayList<MFragment> fragments;
	private RadioGroup orderlist_radiog;
	private ItemCartHeadLayout head;
	/**
	 * Each name becomes one button's text and tag, and the tag alone decides which fragment and
	 * which broadcast code belong to that button.
	 */
	private String[] itemNames;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_orderlist2);
		itemNames = getResources().getStringArray(R.array.orderlist_item);
		// Allocated inside create, so each call starts from an empty list and pages are not
		// appended twice.
		fragments = new ArrayList<MFragment>();
		this.head = (ItemCartHeadLayout) findViewById(R.id.head);
		this.head.setTitle("订单列表");
		this.head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		this.mMViewPager = (MViewPager) findViewById(R.id.framea_content);
		this.orderlist_radiog = (RadioGroup) findViewById(R.id.orderlista_radiog);
		this.orderlist_radiog.setOnCheckedChangeListener(this);
		this.mMViewPager.setOnPageChangeListener(this);
		// With an empty array no buttons or fragments are added, and the adapter reports zero
		// pages.
		if (itemNames.length > 0) {
			for (int i = 0; i < itemNames.length; i++) {
				// Inflated with a null parent, so no parent layout params come from the XML. The
				// params set just below supply them instead.
				final RadioButton radiobtn = (RadioButton) LayoutInflater
						.from(getActivity()).inflate(
								R.layout.item_orderlistradiobtn, null);
				// Every button gets weight 1.0, so in a horizontal group the buttons share the
				// available width evenly.
				RadioGroup.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT,
						1.0f);
				radiobtn.setLayoutParams(mLayoutParams);
				// the button id doubles as the pager index
				radiobtn.setId(i);
				radiobtn.setTag(itemNames[i]);
				radiobtn.setText(itemNames[i]);
				// The tag is matched against six resource strings. An entry that matches none
				// still gets a button but adds no fragment. Every later button's id would then no
				// longer equal its fragment's index.
				if (radiobtn.getTag().equals(
						getResources().getString(R.string.quanbu))) {
					fragments.add(new OrderListFragment(0));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daifukuan))) {
					fragments.add(new OrderListFragment(1));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daifahuo))) {
					fragments.add(new OrderListFragment(2));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daishouhuo))) {
					fragments.add(new OrderListFragment(3));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daipingjia))) {
					fragments.add(new OrderListFragment(4));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.tuikuan))) {
					// The last known name maps to code 6, not 5, matching the code this tab sends
					// in onPageSelected.
					fragments.add(new OrderListFragment(6));
				}
				// The first button starts checked, matching pager position 0, which the pager
				// shows first.
				if (i == 0) {
					radiobtn.setChecked(true);
				}
				orderlist_radiog.addView(radiobtn);

				radiobtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (radiobtn.getTag().equals(
								getResources().getString(R.string.quanbu))) {

						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daifukuan))) {

						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daifahuo))) {

						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daishouhuo))) {

						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daipingjia))) {

						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.tuikuan))) {

						}
					}
				});
			}
		}
		// The adapter is created after the loop, so getCount sees every fragment. It uses the host
		// activity's fragment manager.
		this.mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
				.getSupportFragmentManager()));

	}

	public class MFragmentAdapter extends FragmentPagerAdapter {

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			return (Fragment) fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Every page comes from the MFragment list, so the cast holds. clearView runs before
			// the base class detaches the page.
			MFragment mf = (MFragment) object;
			mf.clearView();
			super.destroyItem(container, position, object);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is the index given by setId(i), so it maps straight to a pager position. For
		// example, the third button has id 2 and shows page 2.
		this.mMViewPager.setCurrentItem(checkedId);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Detached for the same reason as in the activity: the programmatic check must not move
		// the pager again.
		this.orderlist_radiog.setOnCheckedChangeListener(null);
		this.orderlist_radiog.check(this.orderlist_radiog.getChildAt(position)
				.getId());
		this.orderlist_radiog.setOnCheckedChangeListener(this);
		// The code is chosen from the child's tag, not its position, so it follows the same
		// name-to-code mapping as create. For example, if the tuikuan name is first in the array,
		// position 0 sends 6.
		if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.quanbu))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 0);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daifukuan))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daifahuo))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 2);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daishouhuo))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 3);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daipingjia))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 4);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.tuikuan))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 6);
		}

	}

}
