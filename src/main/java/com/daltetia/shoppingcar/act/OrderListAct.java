/*
 * Shows order lists as six swipeable OrderListFragment pages and keeps them in step with a radio
 * group of tabs. create sets up the header, attaches both listeners and fills the fragments list
 * before handing it to the adapter. Tapping a tab calls onCheckedChanged, which moves the pager to
 * that tab's fixed position. Swiping calls onPageSelected, which checks the matching tab and sends
 * that page's code to OrderListFragment handlers. The fragments list, the tab order in the layout
 * and both switch statements must all use the same order.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

public class OrderListAct extends MActivity implements ViewPager.OnPageChangeListener,
RadioGroup.OnCheckedChangeListener {
	private MViewPager mMViewPager;
	/**
	 * The adapter reads this list directly, so a fragment's index is its pager position.
	 * onPageSelected also uses that index as a child position in the radio group, so the tabs must
	 * sit in the same order.
	 */
	protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
	private RadioGroup orderlist_radiog;
	private ItemCartHeadLayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_orderlist);
		this.head = (ItemCartHeadLayout) findViewById(R.id.head);
		this.head.setTitle("订单列表");
		this.head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		this.mMViewPager = (MViewPager) findViewById(R.id.frame_content);
		this.orderlist_radiog = (RadioGroup) findViewById(R.id.orderlist_radiog);
		this.orderlist_radiog.setOnCheckedChangeListener(this);
		this.mMViewPager.setOnPageChangeListener(this);
		this.fragments.add(new OrderListFragment(0));
		this.fragments.add(new OrderListFragment(1));
		this.fragments.add(new OrderListFragment(2));
		this.fragments.add(new OrderListFragment(3));
		this.fragments.add(new OrderListFragment(4));
		// The sixth page is built with 6 rather than 5, so pager position 5 carries code 6.
		// onPageSelected maps 5 to 6 in the same way.
		this.fragments.add(new OrderListFragment(6));
		this.mMViewPager.setAdapter(new MFragmentAdapter(
				getSupportFragmentManager()));
	}

	public class MFragmentAdapter extends FragmentPagerAdapter {

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			// Returns the instance built in create rather than a new one, so each page keeps its
			// own fragment object.
			return (Fragment) fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			super.destroyItem(container, position, object);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each tab id maps to a fixed pager position. An id that matches no branch leaves the
		// pager where it is.
		if (checkedId == R.id.orderlist_rdiobtnall) {

			this.mMViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.orderlist_rdiobtndaifukuan) {

			this.mMViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.orderlist_rdiobtndaifahuo) {

			this.mMViewPager.setCurrentItem(2);
		} else if (checkedId == R.id.orderlist_rdiobtndaishouhuo) {

			this.mMViewPager.setCurrentItem(3);
		} else if (checkedId == R.id.orderlist_rdiobtndaipingjia) {

			this.mMViewPager.setCurrentItem(4);
		} else if (checkedId == R.id.orderlist_rdiobtntuikuan) {

			this.mMViewPager.setCurrentItem(5);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// The listener is detached so the programmatic check below does not re-enter
		// onCheckedChanged and set the pager's item a second time.
		this.orderlist_radiog.setOnCheckedChangeListener(null);
		// getChildAt(position) requires the group's children to be exactly the tabs, in page
		// order. Any extra child placed before them would shift every mapping by one.
		this.orderlist_radiog.check(this.orderlist_radiog.getChildAt(position)
				.getId());
		this.orderlist_radiog.setOnCheckedChangeListener(this);
		switch (position) {
		case 0:
			// Sends message 1001 with the page's code to handlers registered under
			// "OrderListFragment". For example, selecting position 5 sends 6.
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 0);
			break;
		case 1:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
			break;
		case 2:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 2);
			break;
		case 3:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 3);
			break;
		case 4:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 4);
			break;
		case 5:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 6);
			break;
		default:
			break;
		}
	}
}
