/*
 * Drives the debug launcher list: each row is clicked and its started intent is checked. An intent
 * may name a plain activity, or a TitleAct hosting the fragment named in its "className" extra,
 * which is then built and checked to be live. The Card Test row's adapter is compared with
 * DebugAda.getDefaultList(), and the rows whose getView throws are counted. The last two rows open
 * the multi-photo picker and a two-choice photo dialog.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daltetia.fmjs.act.ActStart;
import com.daltetia.fmjs.debug.DebugActivity;
import com.daltetia.fmjs.debug.DebugAda;
import com.daltetia.fmjs.debug.DebugAdaActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J127-J129: the debug launcher opens every row's screen; the card test; the photo pickers. */
public class DebugTest extends AppTest {

	/** Rows whose screens read what their callers pass (the QR url, the credit goods "model"), which a debug row does not pass. */
	private static final List<String> NEED_CALLER = Arrays.asList("frg_erweima.xml", "frg_fx_duihuan_detail.xml");

	/**
	 * Builds DebugActivity through its whole setup, so its ListView and adapter exist before any
	 * row is clicked.
	 */
	private ListView launcher() {
		return Robolectric.buildActivity(DebugActivity.class).setup().get().getListView();
	}

	@Test
	public void j127_everyRowOpensItsScreen() throws Exception {
		ListView lv = launcher();
		// The row count is fixed at 58. Row 0 is Card Test (j128 clicks it), and rows 56 and 57
		// are the photo rows used by j129.
		assertEquals(58, lv.getAdapter().getCount());
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			String row = lv.getAdapter().getItem(i).toString();
			// Cleared before each click, so the peek below sees only the intent this row started
			// and not one left by an earlier row.
			clearStarted();
			lv.performItemClick(null, i, i);
			idle();
			// This row opens a dialog in place of starting an activity, so there is no intent to
			// check.
			if (row.equals("selectPhoto")) {
				assertTrue(dialog().isShowing());
				continue;
			}
			Intent it = shadowOf(app).peekNextStartedActivity();
			assertNotNull(row, it);
			String frg = it.getStringExtra("className");
			// With no "className" extra the row starts an activity directly, not a fragment host.
			if (frg == null) {
				Class<?> a = row.equals("Card Test") ? DebugAdaActivity.class : ActStart.class;
				assertEquals(row, a.getName(), it.getComponent().getClassName());
				// Only ActStart is built here; DebugAdaActivity is built and checked in j128.
				if (a == ActStart.class)
					next();
				continue;
			}
			// For these rows, building the host is expected to throw NullPointerException.
			// Reaching fail means the screen opened without the extras its caller would pass.
			if (NEED_CALLER.contains(row)) {
				try {
					next();
					fail(row + " opened without its caller's data");
				} catch (NullPointerException e) {
					continue;
				}
			}
			assertEquals(row, TitleAct.class, next().getClass());
			// Resolves the fragment class the row names, which throws if no such class exists, and
			// checks that an instance of it is live.
			live(Class.forName(frg));
		}
	}

	/**
	 * DebugAda builds every card without its model: the label rows and the cards that need no model
	 * draw; the 16 cards that bind a model ("item") fail, so the Card Test list cannot be laid out.
	 */
	@Test
	public void j128_cardTestHoldsEveryCard() throws Exception {
		launcher().performItemClick(null, 0, 0);
		// Builds DebugAdaActivity from the intent row 0 just started, only as far as create, which
		// is enough for its list adapter to exist.
		DebugAdaActivity a = Robolectric.buildActivity(DebugAdaActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
		ListAdapter ad = a.getListAdapter();
		List<Card<?>> cards = DebugAda.getDefaultList();
		assertEquals(cards.size(), ad.getCount());
		// Row 0 is a label row, whose whole text is its layout name.
		assertEquals("item_banner.xml\n", text(ad.getView(0, null, a.getListView())));
		int failed = 0;
		for (int i = 0; i < ad.getCount(); i++) {
			try {
				assertNotNull(ad.getView(i, null, a.getListView()));
			} catch (NullPointerException e) {
				failed++;
				// A throwing row counts only if its card's public item field is still null, which
				// ties each failure to the unset model.
				assertTrue(cards.get(i).getClass().getSimpleName(), cards.get(i).getClass().getField("item").get(cards.get(i)) == null);
			}
		}
		assertEquals(16, failed);
	}

	@Test
	public void j129_photoPickersOpen() throws Exception {
		ListView lv = launcher();
		// Row 56 starts a host; building it must leave MultiplePhotoSelect live.
		lv.performItemClick(null, 56, 56);
		next();
		live(MultiplePhotoSelect.class);
		lv.performItemClick(null, 57, 57);
		AlertDialog dlg = (AlertDialog) dialog();
		assertEquals(2, dlg.getListView().getAdapter().getCount());
		assertEquals("拍照", dlg.getListView().getAdapter().getItem(0));
		// Picking the first of the two choices must start the system camera-capture intent.
		dlg.getListView().performItemClick(null, 0, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).getNextStartedActivity().getAction());
	}
}
