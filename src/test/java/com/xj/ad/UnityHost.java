/*
 * Runs as a test, taking appId, adId and msg from system properties and calling ADInterface in the
 * order the game would. An unset property reaches ADInterface as null.
 */
package com.xj.ad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the Unity game, launching ADInterface and calling it as its scripts would.
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void start() {
		// Echoes the stub log lines to the console so the run can be watched.
		ShadowLog.stream = System.out;
		ADInterface ad = Robolectric.buildActivity(ADInterface.class).setup().get();
		System.out.println(ad.GetManifest());
		ad.AddAdData("AD_360", System.getProperty("appId"), System.getProperty("adId"));
		ad.showSpot("AD_360");
		ad.SendMessage(System.getProperty("msg"));
		// Runs anything ADInterface posted to the main thread before the test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
