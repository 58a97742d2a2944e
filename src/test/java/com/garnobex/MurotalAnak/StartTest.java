/*
 * Launches the app from the package's launch intent and checks that the splash screen comes first.
 * Then waits in real time, up to ten seconds, for the splash to finish. Checks that the next
 * activity started is MainActivity, and builds it from that intent to confirm the grid holds 24
 * items.
 */
package com.garnobex.MurotalAnak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// starts the app as the phone's launcher does, from the package's launch intent
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheSurahGridAfterTwoSeconds() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, which must point at
		// Splash_Activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());

		// the wait starts at the end of onCreate, so nothing is started yet when create returns
		ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class, launch).create();
		// peekNextStartedActivity looks without removing, so the intent is still there to read
		// later.
		assertNull(shadowOf(app).peekNextStartedActivity());
		Activity splash = controller.start().postCreate(null).resume().visible().get();
		long end = System.currentTimeMillis() + 10000;
		// Polls the wall clock every 100 ms rather than idling the looper. The test passes as soon
		// as the splash finishes and fails at the ten-second deadline.
		while (!splash.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		// Built from the intent the splash sent, as the system would do.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals(24, main.gridlsv.getAdapter().getCount());
	}
}
