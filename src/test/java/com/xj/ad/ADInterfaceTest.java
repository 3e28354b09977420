/*
 * Builds an ADInterface activity under Robolectric, calls its public methods and checks the log
 * lines written by the Unity and Mvad stubs. Each check first drains the main looper, so work
 * posted to the main thread has been logged before it is read.
 */
package com.xj.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ADInterfaceTest {
	private final ADInterface ad = Robolectric.buildActivity(ADInterface.class).setup().get();

	/**
	 * The looper is idled before reading, and i counts only that tag's messages in order; a
	 * missing entry makes get throw and fails the test.
	 */
	private static String log(String tag, int i) {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag(tag).get(i).msg;
	}

	@Test
	public void sendMessageReachesClientRoot() {
		ad.SendMessage("{\"a\":1}");
		assertEquals("ClientRoot.DoJMessage({\"a\":1})", log("Unity", 0));
	}

	@Test
	public void getManifestGivesPackageAndVersion() {
		assertEquals("com.example.ad_360;1.0;1", ad.GetManifest());
	}

	@Test
	public void showSpotShowsAdIdOfAd360() {
		// The second entry must not win: the stub logs "show " plus the ad id, so "show ad" proves
		// the AD_360 id "ad" was used rather than "ad2".
		ad.AddAdData("AD_360", "app", "ad");
		ad.AddAdData("OTHER", "app2", "ad2");
		ad.showSpot("AD_360");
		assertEquals("close", log("Mvad", 0));
		assertEquals("show ad", log("Mvad", 1));
	}
}
