/*
 * Drives the app under Robolectric from its real entry: launch builds main from the launcher
 * intent, which opens the databases and records the start of smsitems, insert fills the sms table,
 * and open or start builds smsitems so a test can read the laid-out rows. Rows are found by child
 * index inside the first child of each list item, and started intents, toasts and dialogs are read
 * back from Robolectric shadows. The static _sql fields hold the open databases between steps, so
 * rows inserted after launch are seen by any smsitems started later.
 */
package com.selvolor.proxyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
public class SmsItemsTest {
	static final String LONG_TEXT = "A long text\nof six lines\nneeds more room\nthan the label\ngives it\nat first";

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Runs the tasks posted to the main looper that fall due within 200 ms, such as the receivead
	 * event that AdViewWrapper.LoadAd posts through BA.handler.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Starts the app from the launcher intent, as Android does; main opens the databases. */
	static main launch() {
		// setup() takes main through create, start and resume, so when this returns
		// activity_create has opened the databases and the intent for smsitems is waiting in the
		// shadow application.
		return Robolectric.buildActivity(main.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
	}

	/** Rows with ids from 1 to count, in category id % 2 + 1. */
	static void insert(int count) {
		// Odd ids land in category 2 and even ids in category 1; for example insert(6) puts 1, 3
		// and 5 in category 2 and 2, 4 and 6 in category 1.
		for (int id = 1; id <= count; id++)
			main._sql.getObject().execSQL("insert into sms values (?, ?, ?, ?)", new Object[] {id, id % 2 + 1, "text " + id, "smile.png"});
	}

	static ActivityController<smsitems> start(Intent intent) {
		ActivityController<smsitems> controller = Robolectric.buildActivity(smsitems.class, intent).setup();
		idle();
		return controller;
	}

	/** Opens the list that main started. */
	static smsitems open() {
		// getNextStartedActivity removes the intent it returns, so a second call finds none left
		// to open.
		return start(shadowOf(app()).getNextStartedActivity()).get();
	}

	static RecyclerView list() {
		return smsitems.mostCurrent._lv_su1.getObject();
	}

	/** The row panel (lyre's panelcontent) shown at this list position. */
	static ViewGroup row(int position) {
		// Children of a row panel as the tests use them: 0 emoji image, 1 text, 3 save mark, 4
		// send, 5 copy, 6 share, with 2 checked only for position.
		// findViewHolderForAdapterPosition gives null for a position not laid out, so a far row
		// needs a scroll first, as before row(24).
		return (ViewGroup) ((ViewGroup) list().findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
	}

	static String text(ViewGroup row, int child) {
		return ((TextView) row.getChildAt(child)).getText().toString();
	}

	/**
	 * Reads the first column of the first row, so it suits one-value queries such as count(*).
	 */
	static int count(anywheresoftware.b4a.sql.SQL sql, String query) {
		Cursor cursor = sql.getObject().rawQuery(query, null);
		cursor.moveToFirst();
		return cursor.getInt(0);
	}

	/**
	 * _allsms is cleared first, so its being true after launch proves activity_create set it; the
	 * zero counts prove both tables exist, since a query on a missing table throws.
	 */
	@Test
	public void startCreatesTablesAndOpensAllTexts() {
		smsitems._allsms = false;
		main m = launch();
		assertEquals(0, count(main._sql, "select count(*) from sms"));
		assertEquals(0, count(main._sql_saver, "select count(*) from saves"));
		Intent next = shadowOf(app()).getNextStartedActivity();
		assertEquals(smsitems.class.getName(), next.getComponent().getClassName());
		assertTrue(smsitems._allsms);
		assertTrue(m.isFinishing());
	}

	@Test
	public void allTextsShowNewestFirstWithEmojiMarkAndGrownRows() {
		launch();
		insert(12);
		main._sql.getObject().execSQL("update sms set text = ? where id = 11", new Object[] {LONG_TEXT});
		main._sql_saver.getObject().execSQL("insert into saves values (12, '{}')");
		open();
		assertEquals("SMS Texts", smsitems.mostCurrent._titlelbl.getText());
		// Ids 1 to 12 show newest first, ten per page, so ten rows load, row 0 being id 12 and row
		// 1 id 11 with the long text.
		assertEquals(10, smsitems.mostCurrent._item_su1.getSize());
		ViewGroup first = row(0), second = row(1);
		assertEquals("text 12", text(first, 1));
		assertNotNull(((ImageView) first.getChildAt(0)).getDrawable());
		// Id 12 is in saves and id 11 is not; the save test shows 0xe866 marks a saved row and
		// 0xe867 an unsaved one.
		assertEquals(String.valueOf((char) 0xe866), text(first, 3));
		assertEquals(String.valueOf((char) 0xe867), text(second, 3));
		assertEquals(LONG_TEXT, text(second, 1));
		// The long text makes the label of row 1 taller, and the whole row panel must grow by
		// exactly the same amount.
		int grown = second.getChildAt(1).getLayoutParams().height - first.getChildAt(1).getLayoutParams().height;
		assertTrue(grown > 0);
		assertEquals(grown, second.getLayoutParams().height - first.getLayoutParams().height);
		// Any CloseGuard report whose stack passes through smsitems fails the test, so every
		// cursor that smsitems opens must be closed.
		for (Throwable open : ShadowCloseGuard.getErrors())
			for (StackTraceElement caller : open.getStackTrace())
				assertFalse("cursor left open", caller.getClassName().equals(smsitems.class.getName()));
		assertTrue(second.getChildAt(2).getTop() > second.getChildAt(1).getBottom());
		assertTrue(second.getChildAt(4).getTop() > first.getChildAt(4).getTop());
	}

	/**
	 * Category 2 holds the odd ids 1, 3 and 5, so three rows show, newest first; with _allsms
	 * false the screen takes its title and category from _croot.
	 */
	@Test
	public void oneCategoryShowsItsNameAndOnlyItsRows() {
		launch();
		insert(6);
		smsitems._croot = new Map();
		smsitems._croot.Initialize();
		smsitems._croot.Put("name", "Jokes");
		smsitems._croot.Put("id", 2);
		smsitems._allsms = false;
		start(new Intent(app(), smsitems.class));
		assertEquals("Jokes", smsitems.mostCurrent._titlelbl.getText());
		assertEquals(3, smsitems.mostCurrent._item_su1.getSize());
		assertEquals("text 5", text(row(0), 1));
		assertEquals("text 3", text(row(1), 1));
	}

	/**
	 * 25 rows at ten per page: 10 at open, 20 after the first scroll to the end with a Loading...
	 * toast, 25 after the second; the last scroll and idle lay out position 24, the oldest row, id
	 * 1.
	 */
	@Test
	public void scrollingToTheLastRowLoadsTheNextTen() {
		launch();
		insert(25);
		open();
		assertEquals(10, smsitems.mostCurrent._item_su1.getSize());
		list().scrollBy(0, 100000);
		assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
		assertEquals(20, smsitems.mostCurrent._item_su1.getSize());
		idle();
		list().scrollBy(0, 100000);
		assertEquals(25, smsitems.mostCurrent._item_su1.getSize());
		list().scrollBy(0, 100000);
		idle();
		assertEquals("text 1", text(row(24), 1));
	}

	/**
	 * Row 0 is id 3 of three rows; besides the clipboard and the toast, the button must carry an
	 * animation after the click.
	 */
	@Test
	public void copyPutsTheTextOnTheClipboard() {
		launch();
		insert(3);
		open();
		View copy = row(0).getChildAt(5);
		copy.performClick();
		assertEquals("text 3", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied", ShadowToast.getTextOfLatestToast());
		assertNotNull(copy.getAnimation());
	}

	/**
	 * Fails with a null pointer if the click started nothing, since getNextStartedActivity then
	 * returns null.
	 */
	static void assertShareChooser(String text) {
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Row 1 of three rows is id 2.
	 */
	@Test
	public void shareOffersTheTextInAChooser() {
		launch();
		insert(3);
		open();
		row(1).getChildAt(6).performClick();
		assertShareChooser("text 2");
	}

	@Test
	public void sendComposesATextMessage() {
		launch();
		insert(1);
		open();
		row(0).getChildAt(4).performClick();
		Intent compose = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, compose.getAction());
		// The smsto: scheme carries no number here; the text travels in the sms_body extra.
		assertEquals("smsto:", compose.getDataString());
		assertEquals("text 1", compose.getStringExtra("sms_body"));
	}

	/**
	 * Row 0 is id 2, in category 1 since 2 % 2 + 1 = 1, and the stored JSON must carry that catid
	 * with the text; a fresh screen must read the mark back from saves, and a second click deletes
	 * the row.
	 */
	@Test
	public void saveTogglesTheRowInSavesAndTheMark() throws Exception {
		launch();
		insert(2);
		open();
		row(0).getChildAt(3).performClick();
		assertEquals(String.valueOf((char) 0xe866), text(row(0), 3));
		Cursor saved = main._sql_saver.getObject().rawQuery("select postid, postdata from saves", null);
		assertTrue(saved.moveToFirst());
		assertEquals(2, saved.getInt(0));
		JSONObject data = new JSONObject(saved.getString(1));
		assertEquals("text 2", data.getString("text"));
		assertEquals(1, data.getInt("catid"));
		start(new Intent(app(), smsitems.class));
		assertEquals(String.valueOf((char) 0xe866), text(row(0), 3));
		row(0).getChildAt(3).performClick();
		assertEquals(String.valueOf((char) 0xe867), text(row(0), 3));
		assertEquals(0, count(main._sql_saver, "select count(*) from saves"));
	}

	/**
	 * Copy, share and save clicks count together: the second click, a share, starts nothing and
	 * shows Please Wait... instead; after idle the dialog is gone and the interstitial has been
	 * shown, since Show is what clears its ready flag.
	 */
	@Test
	public void everySecondActionClickShowsAnInterstitialInstead() throws Exception {
		launch();
		insert(3);
		open();
		row(0).getChildAt(5).performClick();
		row(0).getChildAt(6).performClick();
		assertNull(shadowOf(app()).getNextStartedActivity());
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals("Please Wait...", shadowOf((android.app.ProgressDialog) wait).getMessage().toString());
		idle();
		assertFalse(wait.isShowing());
		assertFalse(smsitems.mostCurrent._iad.getReady());
		// The third click runs its action; the fourth, a save, waits again and saves nothing.
		row(0).getChildAt(6).performClick();
		assertShareChooser("text 3");
		row(0).getChildAt(3).performClick();
		wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals(0, count(main._sql_saver, "select count(*) from saves"));
		// InterstitialAdWrapper here never reports a failed load, so the event sub is called by
		// hand; it must hide the dialog.
		smsitems._iad_failedtoreceivead("no fill");
		assertFalse(wait.isShowing());
	}

	/**
	 * The bottom panel must hold only the banner, full width and 50 dip high, with the panel's
	 * bottom at its parent's bottom; pausing and resuming the screen must reach the banner's Pause
	 * and Resume.
	 */
	@Test
	public void bannerFillsTheBottomPanelAndFollowsPauseAndResume() {
		launch();
		ActivityController<smsitems> controller = start(shadowOf(app()).getNextStartedActivity());
		smsitems s = controller.get();
		ViewGroup panel = s._pnlad.getObject();
		assertEquals(1, panel.getChildCount());
		assertEquals(s._adview1.getObject(), panel.getChildAt(0));
		assertEquals(panel.getWidth(), panel.getChildAt(0).getWidth());
		// 50 dip in pixels: density 1.0 gives 50 and 2.0 gives 100, the int cast dropping any
		// fraction.
		assertEquals((int) (50 * s.getResources().getDisplayMetrics().density), panel.getChildAt(0).getHeight());
		assertEquals(panel.getBottom(), ((View) panel.getParent()).getHeight());
		controller.pause();
		assertTrue(s._adview1.paused);
		controller.resume();
		idle();
		assertFalse(s._adview1.paused);
	}

	@Test
	public void backFinishesTheScreen() {
		launch();
		smsitems s = open();
		s.findViewById(R.id.backbutton).performClick();
		assertTrue(s.isFinishing());
	}

	/**
	 * An empty table gives no rows and no child views, and an emoji file that does not exist
	 * leaves the image without a drawable instead of failing the screen.
	 */
	@Test
	public void errorPaths_emptyTable_missingEmoji_noMessagingApp() {
		launch();
		open();
		assertEquals(0, smsitems.mostCurrent._item_su1.getSize());
		assertEquals(0, list().getChildCount());
		main._sql.getObject().execSQL("insert into sms values (1, 1, 'no app', 'missing.png')");
		start(new Intent(app(), smsitems.class));
		assertEquals("no app", text(row(0), 1));
		assertNull(((ImageView) row(0).getChildAt(0)).getDrawable());
		shadowOf(app()).checkActivities(true);
		// With checkActivities on, an intent that resolves to no activity throws, and only the
		// chooser is made resolvable, so the smsto: compose intent fails and the send button must
		// fall back to the share chooser.
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(Intent.createChooser(new Intent(), ""), new android.content.pm.ResolveInfo());
		row(0).getChildAt(4).performClick();
		assertShareChooser("no app");
	}
}
