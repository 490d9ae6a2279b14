/*
 * Builds a pager of stores: the constructor wires the pager and indicator, then at once requests
 * the store list, and the response callback turns each store into a FxChaoLiuShopPage view and
 * installs them all as pager pages. Page changes are forwarded to the indicator so it follows the
 * current page. set() does nothing, so all content comes from the request.
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.MyViewPagerAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Indicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniStoreList;
import com.daltetia.fx.proto.apis.ApiMModelStoreList;

import java.util.ArrayList;

public class FxChaoLiuShop extends BaseItem implements ViewPager.OnPageChangeListener {

	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_chaoliushop, null);
		contentview.setTag(new FxChaoLiuShop(contentview));
		return contentview;
	}

	public MViewPager mMViewPager;
	private ArrayList<View> views = new ArrayList<View>();
	public Indicator mIndicator;

	public FxChaoLiuShop(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
		// The request goes out only after initView, because the callback writes into mMViewPager.
		loadData();
	}

	private void loadData() {
		ApiMModelStoreList storelist = ApisFactory.getApiMModelStoreList();
		storelist.setHasPage(true);
		// 2147483647 is Integer.MAX_VALUE, so the page size asks for every store in a single page.
		storelist.setPageSize(2147483647L);
		// The string names the callback method MModelStoreList below, which receives the result;
		// the two Double arguments go to the request as they stand.
		storelist.load(getActivity(), this, "MModelStoreList", Double.valueOf(2), Double.valueOf(1));
	}

	public void MModelStoreList(MMiniStoreList rent, Son son) {
		// Returns without touching the pager when there is no result or the response reports an
		// error code other than 0.
		if (rent == null || son.getError() != 0)
			return;
		MMiniStoreList mMMiniStoreList = ((MMiniStoreList) son.getBuild());
		// One page per store in list order, so three stores give pages 0, 1 and 2 in the pager.
		for (int i = 0; i < mMMiniStoreList.list.size(); i++) {
			View view = FxChaoLiuShopPage.getView(context, null);
			FxChaoLiuShopPage mFxChaoLiuShopPage = (FxChaoLiuShopPage) view.getTag();
			mFxChaoLiuShopPage.set(mMMiniStoreList.list.get(i));
			views.add(view);
		}
		MyViewPagerAdapter mMyViewPagerAdapter = new MyViewPagerAdapter(views);
		mMViewPager.setAdapter(mMyViewPagerAdapter);

	}

	private void initView() {
		mMViewPager = (MViewPager) contentview.findViewById(R.id.m_goodshoprecommend_MViewPager);
		mIndicator = (Indicator) contentview.findViewById(R.id.mIndicator);
		mMViewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Keeps the indicator on the same index as the page the user lands on.
		mIndicator.select(arg0);
	}

	public void set(String item) {
	}

}
