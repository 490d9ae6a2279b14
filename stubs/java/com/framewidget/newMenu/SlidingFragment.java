// Stand-in for the framewidget library (com.framewidget) of the mdx app framework, written from how this app calls it.
package com.framewidget.newMenu;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages above a bottom tab bar (icon over title per page). Pages go into the activity's fragment
 * manager, added when first shown and then hidden or shown. A tap tells the host's OnCheckChange,
 * goWhere its OnPageSelset; a shown page that is an ICallback is told too.
 */
public class SlidingFragment extends Fragment {
	private final Object host;
	private final List<Fragment> pages = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();
	private final List<Integer> icons = new ArrayList<Integer>();
	private final Set<Fragment> added = new HashSet<Fragment>();
	private LinearLayout bar;
	private int contentId;
	private int start;
	private int current = -1;
	private int last = -1;

	public SlidingFragment(Object host) {
		this.host = host;
	}

	public void addContentView(Fragment page, String title, int icon) {
		pages.add(page);
		titles.add(title);
		icons.add(icon);
	}

	/** Only mode 0 (fixed tabs, pages change by tab only) is used. */
	public void setMode(int mode) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		FrameLayout content = new FrameLayout(getActivity());
		if (contentId == 0) {
			contentId = View.generateViewId();
		}
		content.setId(contentId);
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		bar = new LinearLayout(getActivity());
		bar.setBackgroundColor(0xFFFFFFFF);
		root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		for (int i = 0; i < pages.size(); i++) {
			addTab(i);
		}
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (current < 0 && start < pages.size()) {
			show(start);
		}
	}

	private void addTab(final int i) {
		RadioButton b = new RadioButton(getActivity());
		b.setId(View.generateViewId());
		b.setButtonDrawable(null);
		b.setGravity(Gravity.CENTER);
		b.setText(titles.get(i));
		b.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
		b.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}}, new int[] {0xFFE4393C, 0xFF666666}));
		b.setChecked(i == current);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (i != current) {
					show(i);
					if (host instanceof OnCheckChange) {
						((OnCheckChange) host).onCheckedChanged(v.getId(), i);
					}
				}
			}
		});
		bar.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
	}

	/** Shows page index; before the bar exists it becomes the first page shown. */
	public void goWhere(int index) {
		if (bar == null || getActivity() == null) {
			start = index;
			return;
		}
		if (index != current) {
			show(index);
			if (host instanceof OnPageSelset) {
				((OnPageSelset) host).OnPageSelseTed(index);
			}
		}
	}

	/** Shows the page that was shown before the current one. */
	public void goBack() {
		if (last >= 0 && last != current && getActivity() != null) {
			show(last);
		}
	}

	private void show(int index) {
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		if (current >= 0) {
			ft.hide(pages.get(current));
		}
		Fragment page = pages.get(index);
		if (added.add(page)) {
			ft.add(contentId, page);
		} else {
			ft.show(page);
		}
		ft.commitAllowingStateLoss();
		last = current;
		current = index;
		for (int i = 0; i < bar.getChildCount(); i++) {
			((RadioButton) bar.getChildAt(i)).setChecked(i == index);
		}
		if (page instanceof ICallback) {
			((ICallback) page).dataLoad_ICallback();
		}
	}
}
