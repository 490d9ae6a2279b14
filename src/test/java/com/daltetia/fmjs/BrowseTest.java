/*
 * Walks the browsing screens against the seeded catalogue and checks what each list shows and
 * which page each tap opens. Lists are read as text with all and rowsText and compared whole, by
 * containment or by order with inOrder. A started page is matched by its name and extras with
 * expect, which returns the intent so that go can open that page in turn. Sort tabs are tapped
 * twice to check both directions.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.daltetia.fmjs.frg.FrgFenlei;
import com.daltetia.fmjs.frg.FrgFenlei_Shangjia;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.FrgGoodsSearchlist;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.frg.FrgSearch;
import com.daltetia.fmjs.frg.FrgStorelist;
import com.daltetia.fmjs.frg.FxMain41_Page;
import com.daltetia.fmjs.item.FenleiShangjia;
import com.daltetia.fmjs.item.FenleiThree;
import com.daltetia.fmjs.item.FenleiTwo;
import com.daltetia.fmjs.item.FxMain41;
import com.daltetia.fmjs.item.FxMain41_FirstPage;
import com.daltetia.fmjs.item.FxMain41_Page_Son;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

import org.junit.Test;

/** J12-J17: categories, goods and store search with sort and refine, stores by tag, goods lists by category or keyword. */
public class BrowseTest extends BrowseBase {

	@Test
	public void j12_categoriesLeadToGoodsListAndTheme() throws Exception {
		open(FrgFenlei.class, NoTitleAct.class);
		FrgFenlei f = live(FrgFenlei.class);
		String top = all(f.lv_fenlei);
		// Only the three top categories appear; the second list starts with the children of the
		// first one, 服装.
		assertEquals("服装\n数码\n食品\n", top);
		String two = all(f.lv_fenlei_two);
		assertTrue(two, two.contains("女装") && two.contains("连衣裙") && two.contains("夹克"));
		// Tapping position 1, 数码, replaces the second list with that category's children, so 女装
		// disappears.
		f.lv_fenlei.performItemClick(null, 1, 1);
		idle();
		two = all(f.lv_fenlei_two);
		assertTrue(two, two.contains("手机配件") && two.contains("笔记本") && !two.contains("女装"));
		clearStarted();
		f.iv_theme.performClick();
		expect("FrgFxZhuantiDetail", "mid", "7", "type", "6");
		// Row 1 of the second list holds a grid of third-level categories; its first cell opens
		// the goods list for category 211, which holds 智能手机X but not 手机保护壳.
		View row = row(f.lv_fenlei_two, 1);
		FenleiTwo ft = (FenleiTwo) row.getTag();
		((FenleiThree) ft.gv_fenlei.getAdapter().getView(0, null, ft.gv_fenlei).getTag()).iv_goods.performClick();
		go(expect("FrgGoodslist", "cateCode", "211"));
		String goods = rowsText(live(FrgGoodslist.class).mMPageListView);
		assertTrue(goods, goods.contains("智能手机X") && !goods.contains("手机保护壳"));
	}

	@Test
	public void j13_searchGoodsHotTermsHistoryAndStores() throws Exception {
		open(FrgSearch.class, TitleAct.class);
		FrgSearch s = live(FrgSearch.class);
		assertEquals("连衣裙\n手机\n坚果\nT恤\n", all(s.fl_remen));
		clearStarted();
		// An empty search box only toasts and opens nothing.
		s.clkiv_search.performClick();
		assertEquals("请输入要搜索的关键字", toast());
		byText(s.fl_remen, "坚果").performClick();
		// A hot term opens FrgGoodslist while a typed search opens FrgGoodsSearchlist; both land
		// in the history, oldest first.
		expect("FrgGoodslist", "keyword", "坚果");
		s.et_search.setText("衬衫");
		s.clkiv_search.performClick();
		expect("FrgGoodsSearchlist", "keyword", "衬衫");
		assertEquals("坚果\n衬衫\n", all(s.fl_lishi));
		s.tv_type.performClick();
		PopupWindow pop = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
		pop.getContentView().findViewById(R.id.lin_store).performClick();
		assertEquals("店铺", s.tv_type.getText().toString());
		// The store search keeps its own history, empty at first, so switching type swaps the
		// history shown.
		assertEquals("", all(s.fl_lishi));
		s.et_search.setText("数码");
		s.clkiv_search.performClick();
		android.content.Intent it = expect("FrgStorelist", "keyword", "数码");
		assertEquals("数码\n", all(s.fl_lishi));
		go(it);
		String stores = rowsText(live(FrgStorelist.class).mMPageListView);
		assertTrue(stores, stores.contains("数码之家") && !stores.contains("优品服饰"));
		// The delete button empties the store history shown.
		s.btn_delete.performClick();
		assertEquals("", all(s.fl_lishi));
	}

	@Test
	public void j14_storeListSortsAndFiltersByCategory() throws Exception {
		// The location and the static sortType are set before the list opens, so its first load
		// already sorts nearest first, as the next check shows.
		F.lat = "39.9042";
		F.lng = "116.4074";
		FrgStorelist.sortType = 1.0;
		open(FrgStorelist.class, TitleAct.class);
		FrgStorelist l = live(FrgStorelist.class);
		inOrder(rowsText(l.mMPageListView), "优品服饰", "美味零食铺", "数码之家", "设计师工作室");
		l.clklin_jl.performClick();
		idle();
		later(600);
		l.clklin_jl.performClick(); // second tap: farthest first
		idle();
		inOrder(rowsText(l.mMPageListView), "设计师工作室", "数码之家", "美味零食铺", "优品服饰");
		later(600);
		l.clklin_xl.performClick(); // fewest sales first
		idle();
		inOrder(rowsText(l.mMPageListView), "设计师工作室", "数码之家", "美味零食铺", "优品服饰");
		later(600);
		l.clklin_xl.performClick();
		idle();
		// A second tap on the sales tab reverses to most sales first.
		inOrder(rowsText(l.mMPageListView), "优品服饰", "美味零食铺", "数码之家", "设计师工作室");
		later(600);
		l.clklin_lb.performClick();
		idle();
		PopupWindow pop = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
		MPageListView tags = (MPageListView) pop.getContentView().findViewById(R.id.mMPageListView);
		// The tag popup lists the store tags; picking 美食 reloads the list with the stores of that
		// tag.
		assertEquals("美食\n购物\n生活\n", all(tags));
		byText(tags, "美食").performClick();
		idle();
		String t = rowsText(l.mMPageListView);
		assertTrue(t, t.contains("美味零食铺") && !t.contains("优品服饰"));
		clearStarted();
		List<View> rows = rows(l.mMPageListView);
		((com.daltetia.fmjs.item.Storelist) rows.get(0).getTag()).linear_store.performClick();
		// The first filtered row opens its store detail with id 3.
		expect("FrgStoreDetail", "mid", "3");
	}

	@Test
	public void j15_storeTagGridAndStoreCategories() throws Exception {
		home();
		FxMain41 grid = null;
		for (View v : rows(live(FrgFxMain.class).mMPageListView))
			if (v.getTag() instanceof FxMain41)
				grid = (FxMain41) v.getTag();
		// The home grid splits the tags over two pages: the first holds the tag cells, the second
		// the last tag and the 商家分类 entry.
		assertEquals(2, grid.views.size());
		String p1 = all(grid.views.get(0)), p2 = all(grid.views.get(1));
		assertTrue(p1, p1.contains("美食") && p1.contains("美发"));
		assertEquals("娱乐\n商家分类\n", p2);
		// the eight-cell grid fills from the first 8 of the 9 tags
		FxMain41_FirstPage first = (FxMain41_FirstPage) FxMain41_FirstPage.getView(grid.views.get(0).getContext(), null).getTag();
		idle();
		assertEquals("美食", first.mTextView_1.getText().toString());
		clearStarted();
		// The eighth cell opens the store list filtered by tag 31.
		first.clk_mLinearLayout_8.performClick();
		expect("FrgStorelist", "tag", "31");
		clearStarted();
		FxMain41_Page page2 = (FxMain41_Page) grid.views.get(1).getTag();
		((FxMain41_Page_Son) page2.mFixGridLayout.getChildAt(1).getTag()).clk_mLinearLayout.performClick();
		expect("FrgFenlei_Shangjia");
		open(FrgFenlei_Shangjia.class, NoTitleAct.class);
		FrgFenlei_Shangjia sj = live(FrgFenlei_Shangjia.class);
		assertEquals("美食\n购物\n生活\n", all(sj.lv_fenlei));
		assertEquals("火锅\n快餐\n", all(sj.lv_fenlei_two));
		// Tapping the second top category, 购物, swaps its subcategories into the second list.
		sj.lv_fenlei.performItemClick(null, 1, 1);
		idle();
		assertEquals("服饰\n数码\n", all(sj.lv_fenlei_two));
		clearStarted();
		((FenleiShangjia) sj.lv_fenlei_two.getChildAt(1).getTag()).mMImageView.performClick();
		go(expect("FrgStorelist", "tag", "22"));
		String t = rowsText(live(FrgStorelist.class).mMPageListView);
		// Split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
		// one 数码之家 in the text gives two pieces and a count of 1.
		assertEquals(1, t.split("数码之家", -1).length - 1);
		assertFalse(t, t.contains("优品服饰"));
	}

	@Test
	public void j16_goodsSearchSortsAndRefines() throws Exception {
		// The keyword comes in as an extra, as after a typed search in FrgSearch.
		open(FrgGoodsSearchlist.class, TitleAct.class, "keyword", "手机");
		FrgGoodsSearchlist l = live(FrgGoodsSearchlist.class);
		String t = rowsText(l.mMPageListView);
		assertTrue(t, t.contains("智能手机X") && t.contains("手机保护壳") && !t.contains("连衣裙"));
		l.clklin_jg.performClick(); // price low to high
		idle();
		inOrder(rowsText(l.mMPageListView), "手机保护壳", "智能手机X");
		// A second tap on the price tab reverses to high to low.
		l.clklin_jg.performClick();
		idle();
		inOrder(rowsText(l.mMPageListView), "智能手机X", "手机保护壳");
		l.clklin_xl.performClick(); // sales: fewest first, then most
		idle();
		// Sales order is the reverse of price order here, since the phone has fewer sales than the
		// case.
		inOrder(rowsText(l.mMPageListView), "智能手机X", "手机保护壳");
		l.clklin_xl.performClick();
		idle();
		inOrder(rowsText(l.mMPageListView), "手机保护壳", "智能手机X");
		l.et_search.setText("裙");
		l.clkiv_search.performClick();
		idle();
		t = rowsText(l.mMPageListView);
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("设计款长裙") && !t.contains("手机"));
		// Only the search typed on this page is stored, with a trailing comma, under
		// goods_history; the starting keyword 手机 is not.
		assertEquals("裙,", app.getSharedPreferences("goods_history", 0).getString("history", ""));
		clearStarted();
		((com.daltetia.fmjs.item.GoodsList_New) rows(l.mMPageListView).get(0).getTag()).mLinearLayout_1.performClick();
		expect("FrgGoodsDetail", "mid", "1");
		l.clklin_jg.performClick(); // a sort tab sorts the new search
		idle();
		t = rowsText(l.mMPageListView);
		assertTrue(t, t.contains("碎花连衣裙") && !t.contains("手机"));
	}

	@Test
	public void j17_goodsListByCategoryAndKeywordSorts() throws Exception {
		open(FrgGoodslist.class, TitleAct.class, "cateCode", "1");
		FrgGoodslist l = live(FrgGoodslist.class);
		String t = rowsText(l.mMPageListView);
		for (String g : new String[] { "碎花连衣裙", "纯棉T恤", "商务衬衫", "休闲夹克", "设计款长裙" })
			assertTrue(t, t.contains(g));
		assertFalse(t, t.contains("坚果"));
		later(600);
		l.clklin_jg.performClick();
		idle();
		// Price ascending over the five clothes of category 1.
		inOrder(rowsText(l.mMPageListView), "纯棉T恤", "商务衬衫", "碎花连衣裙", "休闲夹克", "设计款长裙");
		later(600);
		l.clklin_xl.performClick();
		idle();
		// Sales ascending gives a different order from price, so the two tabs sort on different
		// fields.
		inOrder(rowsText(l.mMPageListView), "设计款长裙", "休闲夹克", "商务衬衫", "碎花连衣裙", "纯棉T恤");
		// The same page opened with a keyword instead of a category searches by name.
		open(FrgGoodslist.class, TitleAct.class, "keyword", "坚果");
		t = rowsText(live(FrgGoodslist.class).mMPageListView);
		assertTrue(t, t.contains("坚果礼盒") && !t.contains("饼干"));
	}

	@Test
	public void pagingLoadsNextPageOnceAndNothingPastTheEnd() throws Exception {
		android.app.Activity a = open(FrgGoodsSearchlist.class, TitleAct.class);
		FrgGoodsSearchlist l = live(FrgGoodsSearchlist.class);
		assertEquals(6, l.mMPageListView.getAdapter().getCount()); // 11 goods on sale, two a row, all on page 1
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 20000); // every row visible: the list asks for page 2
		idle();
		String t = rowsText(l.mMPageListView);
		// The second page adds nothing: still six rows, each goods once, off-sale goods left out
		// and no toast past the end.
		assertEquals(6, l.mMPageListView.getAdapter().getCount());
		assertEquals(1, t.split("碎花连衣裙", -1).length - 1);
		assertFalse(t, t.contains("旧款耳机"));
		assertEquals(null, toast());
		l.et_search.setText("不存在的商品");
		l.clkiv_search.performClick();
		idle();
		// A search with no match toasts and empties the list instead of keeping the old rows.
		assertEquals("找不到该商品", toast());
		assertEquals(0, l.mMPageListView.getAdapter().getCount());
	}
}
