/*
 * Exercises MainActivity in Robolectric through the same views, dialogs and restarts a user would
 * reach. Each test starts from a fully set-up activity, acts through small helpers that click
 * views and advance the main looper, then checks the image, caption, menu highlight, arrow states,
 * dialogs, toasts, files or shared preferences. The controller and activity fields are shared by
 * all helpers, and restart must refresh activity from the controller after recreation. Because
 * restart clears the recorded dialogs and toasts first, later assertions see only what the new
 * start showed, which the start-counter tests depend on.
 */
package com.sample.vietnamwaraircraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Drives MainActivity as a user does: through its views, dialogs and restarts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Text colour of the highlighted menu button, opaque with red 255, green 51 and blue 51. Tests
	 * compare menu buttons' current text colour against it.
	 */
	private static final int RED = Color.argb(255, 255, 51, 51);

	/**
	 * Kept so that tests can drive recreation and window focus changes. Recreation yields a new
	 * activity instance, so activity must be reread from it.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// setup runs the activity through create, start, resume and visible, so the first image
		// and the start toast already exist when each test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void idle(long millis) {
		// Posted work runs only when the main looper clock is advanced here. idleFor runs the
		// tasks due within the given span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// 100 ms lets short delayed posts from click handlers run, while idle(0) would run only
		// what is due now.
		idle(100);
	}

	private boolean enabled(int id) {
		return activity.findViewById(id).isEnabled();
	}

	private Button menuButton(int image) {
		LinearLayout menu = activity.findViewById(R.id.menuLayout);
		// Menu children are in image order, so image n is child n - 1. For example, image 1 is
		// child 0 and image 110 is child 109.
		return (Button) menu.getChildAt(image - 1);
	}

	private void show(int image) {
		// No idling follows the click, so callers rely on the menu handler updating the views
		// during the click itself.
		menuButton(image).performClick();
	}

	private String caption() {
		return ((TextView) activity.findViewById(R.id.descriptionText)).getText().toString();
	}

	/** Asserts that the image and the caption are those of the given image number. */
	private void assertShows(int image) {
		// The stored caption is HTML, so it is passed through Html.fromHtml and compared as plain
		// text, as the TextView holds it.
		assertEquals(Html.fromHtml(MainActivity.ImageComment[image]).toString(), caption());
		ImageView view = activity.findViewById(R.id.mImageView);
		BitmapDrawable shown = (BitmapDrawable) view.getDrawable();
		// The shown bitmap was created from another bitmap, whose shadow records the drawable
		// resource it was decoded from. The expected id is looked up by name: image 7 gives img07,
		// and image 110 gives img110, because %02d pads only to two digits.
		int resId = shadowOf(shadowOf(shown.getBitmap()).getCreatedFromBitmap()).getCreatedFromResId();
		assertEquals(activity.getResources().getIdentifier(String.format("img%02d", image),
				"drawable", activity.getPackageName()), resId);
	}

	private AlertDialog openDialog(int buttonId) {
		click(buttonId);
		// Returns the dialog shown most recently since the last reset, or null if none was shown.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void answer(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle(0);
	}

	private void restart() {
		// Clearing the recorded dialogs and toasts before recreating means getLatestAlertDialog
		// and shownToastCount reflect only this start.
		ShadowAlertDialog.reset();
		ShadowToast.reset();
		controller.recreate();
		activity = controller.get();
		idle(0);
	}

	private String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void startShowsFirstImageMenuAndLicenceNotice() {
		assertShows(1);
		assertTrue(caption().startsWith("McDonnell F-4D Phantom"));
		// One menu button per image, 110 in all.
		assertEquals(110, ((LinearLayout) activity.findViewById(R.id.menuLayout)).getChildCount());
		assertEquals("F-4D", menuButton(1).getText().toString());
		assertEquals("B/RB-57E", menuButton(11).getText().toString());
		assertEquals("Homecoming", menuButton(110).getText().toString());
		assertEquals(RED, menuButton(1).getCurrentTextColor());
		assertNotEquals(RED, menuButton(2).getCurrentTextColor());
		assertFalse(enabled(R.id.leftArrowButton));
		assertFalse(enabled(R.id.leftDoubleArrowButton));
		assertTrue(enabled(R.id.rightArrowButton));
		assertTrue(enabled(R.id.rightDoubleArrowButton));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("All images is licensed"));
	}

	@Test
	public void singleStepMovesOneImage() {
		click(R.id.rightArrowButton);
		assertShows(2);
		assertTrue(enabled(R.id.leftArrowButton));
		click(R.id.leftArrowButton);
		assertShows(1);
		assertFalse(enabled(R.id.leftArrowButton));
	}

	@Test
	public void fastStepMovesTenImages() {
		// Each fast step moves ten images: 1 to 11, 11 to 21, then back from 21 to 11.
		click(R.id.rightDoubleArrowButton);
		assertShows(11);
		click(R.id.rightDoubleArrowButton);
		assertShows(21);
		click(R.id.leftDoubleArrowButton);
		assertShows(11);
	}

	@Test
	public void arrowsStopAtTheFirstAndLastImages() {
		// The rows probe the limits. At image 10, a step of -10 would reach 0, while image 11 can
		// reach 1. At image 101, +10 would pass 110, and at image 110 even +1 is off the end.
		int[][] cases = {
				// image, -10, -1, +1, +10 enabled (1 = yes)
				{ 10, 0, 1, 1, 1 }, { 11, 1, 1, 1, 1 }, { 100, 1, 1, 1, 1 },
				{ 101, 1, 1, 1, 0 }, { 110, 1, 1, 0, 0 } };
		for (int[] c : cases) {
			show(c[0]);
			int[] states = { enabled(R.id.leftDoubleArrowButton) ? 1 : 0,
					enabled(R.id.leftArrowButton) ? 1 : 0, enabled(R.id.rightArrowButton) ? 1 : 0,
					enabled(R.id.rightDoubleArrowButton) ? 1 : 0 };
			assertArrayEquals("image " + c[0], Arrays.copyOfRange(c, 1, 5), states);
		}
		// A click that reaches a disabled arrow still goes nowhere.
		click(R.id.rightArrowButton);
		assertShows(110);
		show(101);
		click(R.id.rightDoubleArrowButton);
		assertShows(101);
		show(10);
		click(R.id.leftDoubleArrowButton);
		assertShows(10);
		show(1);
		click(R.id.leftArrowButton);
		assertShows(1);
	}

	@Test
	public void menuShowsClickedImageAndFollowsArrows() throws InterruptedException {
		show(5);
		assertShows(5);
		assertEquals(RED, menuButton(5).getCurrentTextColor());
		assertNotEquals(RED, menuButton(1).getCurrentTextColor());

		click(R.id.rightDoubleArrowButton);
		// The scroll animation runs on a Timer and posts its steps to the main thread.
		for (int i = 0; i < 50 && menuButton(15).getCurrentTextColor() != RED; i++) {
			Thread.sleep(100);
			idle(0);
		}
		assertShows(15);
		assertEquals(RED, menuButton(15).getCurrentTextColor());
		assertNotEquals(RED, menuButton(5).getCurrentTextColor());
		ScrollView scroll = activity.findViewById(R.id.menuScroll);
		// Scrolling ends with the highlighted button at the top of the menu's visible area.
		assertEquals(menuButton(15).getTop(), scroll.getScrollY());
	}

	@Test
	public void setWallpaperSetsCurrentImageOnYesOnly() {
		// A device has a notification sound; the host gets media for any source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
		show(2);

		// Answering No must leave image 2's resource out of the wallpaper.
		answer(openDialog(R.id.setWallpButton), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(wallpaper.hasResourceWallpaper(R.drawable.img02));

		AlertDialog dialog = openDialog(R.id.setWallpButton);
		assertEquals("Set wallpaper", title(dialog));
		answer(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(wallpaper.hasResourceWallpaper(R.drawable.img02));
		assertEquals(activity.getString(R.string.picture_setwp), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveToSdWritesCurrentImageAsJpegNamedAfterIt() throws Exception {
		show(11);
		AlertDialog dialog = openDialog(R.id.saveSDButton);
		assertEquals("Save to SD card", title(dialog));
		answer(dialog, AlertDialog.BUTTON_POSITIVE);

		// Image 11's menu label B/RB-57E gives the file name, with the slash turned into an
		// underscore.
		File file = new File(Environment.getExternalStorageDirectory(), "B_RB-57E.jpg");
		byte[] bytes = Files.readAllBytes(file.toPath());
		// A JPEG file starts with the start-of-image marker bytes FF D8.
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);
		assertEquals(activity.getString(R.string.picture_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveToSdWritesNothingOnNoOrWithoutStorage() {
		File storage = Environment.getExternalStorageDirectory();
		answer(openDialog(R.id.saveSDButton), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(new File(storage, "F-4D.jpg").exists());

		// With the storage directory deleted, the write fails, and the toast shows the exception
		// text.
		assertTrue(storage.delete());
		answer(openDialog(R.id.saveSDButton), AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(storage, "F-4D.jpg").exists());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
	}

	@Test
	public void recreationKeepsCurrentImage() {
		show(7);
		restart();
		assertShows(7);
		assertEquals(RED, menuButton(7).getCurrentTextColor());
		assertTrue(enabled(R.id.leftArrowButton));
	}

	@Test
	public void ratePromptAfterThreeRestartsOpensStorePage() {
		// setup counts as the first start, so three restarts make the fourth start, which is the
		// one that shows the prompt.
		restart();
		restart();
		restart();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please rate app", title(dialog));
		answer(dialog, AlertDialog.BUTTON_POSITIVE);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store page is addressed by the app's package name.
		assertEquals("market://details?id=com.sample.vietnamwaraircraft", intent.getDataString());
	}

	@Test
	public void startCounterShowsNoticeUntilFirstSaveAndPromptOnceOnly() {
		restart();
		// The second start shows neither the licence toast nor a prompt.
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		restart();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		restart();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Left unanswered, the prompt still does not come back on later starts.
		restart();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		restart();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateAnswersAreStoredAndMissingStoreIsReported() {
		restart();
		restart();
		restart();
		// With activity checking on, startActivity throws when no activity resolves the intent, so
		// the positive answer takes the missing-store path.
		shadowOf(activity.getApplication()).checkActivities(true);
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.couldnt_rate), ShadowToast.getTextOfLatestToast());
		restart();
		// The rated flag is stored even though opening the store failed.
		assertTrue(activity.getSharedPreferences(MainActivity.PREFS_NAME, 0).getBoolean("appRated", false));
	}

	@Test
	public void declinedRateIsStored() {
		restart();
		restart();
		restart();
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		restart();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(activity.getSharedPreferences(MainActivity.PREFS_NAME, 0).getBoolean("appRated", false));
	}

	@Test
	public void captionGrowsOnlyWhenScreenSizeChanged() {
		TextView text = activity.findViewById(R.id.descriptionText);
		// The first focus change sets the baseline text size, and a repeat with the same display
		// must leave it unchanged.
		controller.windowFocusChanged(true);
		float size = text.getTextSize();
		controller.windowFocusChanged(true);
		assertEquals(size, text.getTextSize(), 0.01f);

		// Changing the display to 480 × 800 dp must make the next focus change scale the caption
		// by 1.4.
		ShadowDisplayManager.changeDisplay(0, "w480dp-h800dp");
		controller.windowFocusChanged(true);
		assertEquals(size * 1.4f, text.getTextSize(), 0.01f);
	}
}
