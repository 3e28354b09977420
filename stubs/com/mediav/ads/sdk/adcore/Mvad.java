// Stand-in for the 360 ad SDK, an ad service: logs what it is asked to do.
package com.mediav.ads.sdk.adcore;

import android.app.Activity;
import android.util.Log;

public class Mvad {
	public static void closeInterstitial(Activity activity) {
		Log.i("Mvad", "close");
	}

	public static void showInterstitial(Activity activity, String adId, boolean b) {
		Log.i("Mvad", "show " + adId);
	}
}
