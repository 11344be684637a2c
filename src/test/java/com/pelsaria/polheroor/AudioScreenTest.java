/*
 * Checks the ten audio screens under Robolectric: each one, once set up, must be playing its own
 * raw clip through the MediaPlayer in its field mp_toot, and its chronometer must count. The
 * @Before method registers clip info for every data source so the shadow player can prepare and
 * start. The player is read by reflection, and the stop test swaps in a SecurityManager to catch
 * the screen's exit call.
 */
package com.pelsaria.polheroor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Chronometer;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioScreenTest {

	@Before
	public void knowEveryClip() {
		// Every data source gets a 60000 ms duration and zero preparation delay, so the shadow
		// player knows any clip and finishes preparing at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
	}

	private static MediaPlayer player(Activity screen) throws Exception {
		// getDeclaredField finds only fields declared on the screen's own class, and get without
		// setAccessible needs the field to be reachable from this package.
		return (MediaPlayer) screen.getClass().getDeclaredField("mp_toot").get(screen);
	}

	@Test
	public void eachScreenPlaysItsClipAndCountsTime() throws Exception {
		// The two arrays are paired by index: the screen at position i must play the clip at
		// position i.
		Class<?>[] screens = { Sudia.class, Sudia1.class, Syria.class, Syria1.class, Egipt.class,
				Egipt1.class, Iraq.class, Iraq1.class, Magrb.class, Magrb1.class };
		int[] clips = { R.raw.su, R.raw.su1, R.raw.sy, R.raw.sy1, R.raw.eg,
				R.raw.eg1, R.raw.qq, R.raw.qq1, R.raw.mg, R.raw.mg1 };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			MediaPlayer player = player(screen);
			assertTrue(screens[i].getSimpleName(), player.isPlaying());
			// The screen must set its source as an android.resource URI built from the package
			// name and the clip's resource id.
			assertEquals(screens[i].getSimpleName(),
					DataSource.toDataSource("android.resource://com.pelsaria.polheroor/" + clips[i]),
					shadowOf(player).getDataSource());
			Chronometer chronometer = screen.findViewById(R.id.chronometer);
			// 2100 ms of idle main looper covers two one-second chronometer ticks, with 100 ms to
			// spare past the 2000 ms tick, so the text reads 00:02.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
			assertEquals(screens[i].getSimpleName(), "00:02", chronometer.getText().toString());
		}
	}

	@Test
	public void stopReturnsToMenuAndExits() {
		Sudia screen = Robolectric.buildActivity(Sudia.class).setup().get();
		// The stop button is looked up as the second child of the chronometer's parent, so it
		// depends on layout order.
		ViewGroup layout = (ViewGroup) screen.findViewById(R.id.chronometer).getParent();
		SecurityManager old = System.getSecurityManager();
		int[] status = { -1 };
		// The empty checkPermission lets every other check pass; checkExit records the code and
		// throws, so System.exit never ends the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			layout.getChildAt(1).performClick();
			fail("stop did not exit");
		} catch (IllegalStateException exited) {
			// The SecurityException arrives two causes deep, as when a click method invoked by
			// reflection throws and its exception is wrapped twice.
			assertTrue(exited.getCause().getCause() instanceof SecurityException);
		} finally {
			// Restoring in finally keeps later tests from running under the exit-blocking manager,
			// even if an assertion fails.
			System.setSecurityManager(old);
		}
		// The status starts at -1, so an exit that never happened would fail here, and only code 0
		// passes.
		assertEquals(0, status[0]);
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void leavingScreenPausesClipAndReturningPlaysIt() throws Exception {
		for (Class<? extends Activity> screen : new Class[] { Sudia.class, Egipt.class }) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			MediaPlayer player = player(controller.get());
			controller.pause();
			assertFalse(player.isPlaying());
			controller.resume();
			assertTrue(screen.getSimpleName(), player.isPlaying());
			controller.pause().stop().destroy();
			// END state means the player was released when the screen was destroyed.
			assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
