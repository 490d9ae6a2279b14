/*
 * Hosts the bus, driving and walking route lists as three pager pages kept in step with a radio
 * group, and shows the trip endpoints above them. The swap button flips the shared F.isChange
 * flag, swaps the two labels and broadcasts "change" with type 0 or 1. The route fragments use
 * that broadcast to re-run their searches in the new direction.
 */
package com.daltetia.udowsmap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;

import java.util.ArrayList;

public class FragmentCheckLine extends MFragment implements OnPageChangeListener, OnCheckedChangeListener {
	private TextView tv_from,tv_go;
	private MViewPager mMViewPager;
	/**
	 * The order fixes each page index: 0 is bus, 1 is car and 2 is walk, matching the radio ids
	 * handled in onCheckedChanged.
	 */
	protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
	private RadioGroup rg_type;
	private ImageView iv_back;
	private Button btn_change;
	private String from,go;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_check_line);
		initview();
	}

	void initview() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		btn_change = (Button) findViewById(R.id.btn_change);
		tv_from = (TextView) findViewById(R.id.tv_from);//起始
		tv_go = (TextView) findViewById(R.id.tv_go);//目的
		rg_type = (RadioGroup) findViewById(R.id.rg_type);
		rg_type.setOnCheckedChangeListener(this);
		mMViewPager = (MViewPager) findViewById(R.id.frame_content);
		mMViewPager.setOnPageChangeListener(this);
		fragments.add(new FragmentBus());
		fragments.add(new FragmentCar());
		fragments.add(new FragmentWalk());
		mMViewPager.setAdapter(new MFragmentAdapter(getActivity().getSupportFragmentManager()));
		iv_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		from =  "我的位置";
		// The destination label comes from the hosting activity's "storename" extra.
		go =  getActivity().getIntent().getStringExtra("storename");
		tv_from.setText(from);
		tv_go.setText(go);
		btn_change.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type 1 is sent when the flag becomes false (trip reversed) and type 0 when it
				// becomes true, matching the case order in the receivers.
				if(F.isChange){
					tv_from.setText(go);
					tv_go.setText(from);
					F.isChange = false;
					Intent intent = new Intent();
					intent.setAction("change");
					intent.putExtra("type", 1);
					getContext().sendBroadcast(intent);
				}else{
					tv_from.setText(from);
					tv_go.setText(go);
					F.isChange = true;
					Intent intent = new Intent();
					intent.setAction("change");
					intent.putExtra("type", 0);
					getContext().sendBroadcast(intent);
				}
			}
		});
	}

	public class MFragmentAdapter extends FragmentPagerAdapter {
		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the instances built in initview, so the pager always shows those same three
			// fragments.
			return fragments.get(position);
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
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// The listener is removed while checking, so the programmatic check does not call
		// onCheckedChanged and set the pager item again. The group's child at index i must be the
		// button for page i; for example, swiping to page 2 checks the third child.
		rg_type.setOnCheckedChangeListener(null);
		rg_type.check(rg_type.getChildAt(position).getId());
		rg_type.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtn_transit) {
			mMViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_driving) {
			mMViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_walking) {
			mMViewPager.setCurrentItem(2);
		}
	}
}
