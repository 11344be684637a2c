/*
 * Checks the main menu: each test gets a freshly set-up MainActivity, finds its buttons by
 * position in the inflated layout, clicks them, and reads the intents the shadow activity records.
 * Covers the launcher entry, the ad banner wrapper, each screen button, the exit dialog, the store
 * button and the home launch on closing.
 */
package com.pelsaria.polheroor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so every test starts from its own
	 * set-up activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	/** The menu's buttons in layout order: play1..play10, exit, playg. */
	private ViewGroup buttons() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The buttons sit in the first child of the first child of the content view, so a change
		// to the layout nesting breaks every index below.
		return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	private Intent clickAndTakeStarted(int button) {
		buttons().getChildAt(button).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertHome(Intent intent) {
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void launcherOpensMenuWithButtonsAndBannerOverContent() {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals(12, buttons().getChildCount());

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content view must hold the menu layout plus a second, added wrapper whose bottom
		// gravity and full height pin the banner to the bottom edge over the menu.
		assertEquals(2, content.getChildCount());
		RelativeLayout wrapper = (RelativeLayout) content.getChildAt(1);
		assertEquals(Gravity.BOTTOM, wrapper.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, wrapper.getLayoutParams().height);
		assertTrue(wrapper.getChildAt(0) instanceof AdView);
	}

	@Test
	public void menuButtonsOpenTheirScreensInOrder() {
		// With activity checking on, starting a screen that the manifest does not declare throws,
		// so every target must be registered.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Menu order differs from the audio test: buttons 6 to 8 open Sudia1, Egipt1, then Syria1.
		Class<?>[] screens = { Sudia.class, Syria.class, Egipt.class, Iraq.class, Magrb.class,
				Sudia1.class, Egipt1.class, Syria1.class, Iraq1.class, Magrb1.class };
		for (int i = 0; i < screens.length; i++) {
			assertEquals("button " + (i + 1), screens[i].getName(), clickAndTakeStarted(i).getComponent().getClassName());
		}
	}

	@Test
	public void exitAsksFirstThenYesGoesHomeAndNoStaysPut() {
		buttons().getChildAt(10).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("اغلاق التطبيق", shadowOf(dialog).getTitle().toString());
		assertEquals("هل تريد الخروج من التطبيق ؟", shadowOf(dialog).getMessage().toString());
		// Nothing may start before the dialog is answered.
		assertNull(shadowOf(activity).getNextStartedActivity());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work that the dialog's button click posts to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertHome(shadowOf(activity).getNextStartedActivity());

		buttons().getChildAt(10).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void storeButtonViewsDeveloperPage() {
		Intent view = clickAndTakeStarted(11);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", view.getDataString());
	}

	@Test
	public void closingMenuGoesHomeButRotatingStays() {
		// Recreating, as on rotation, destroys the activity without finishing it, and that must
		// not send the user home.
		controller.recreate();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Only a destroy that follows finish() must start the home intent; the started-intent
		// queue read through the first instance is shared, so it also sees intents from the
		// recreated one.
		controller.get().finish();
		controller.pause().stop().destroy();
		assertHome(shadowOf(activity).getNextStartedActivity());
	}
}
