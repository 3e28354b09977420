/*
 * Unity activity that passes ad commands from the game to the Mvad SDK on the main thread.
 * AddAdData stores the id for the AD_360 type, and showSpot later uses that id to reopen the
 * interstitial, so AddAdData must run first. Both calls post through the Handler made in onCreate,
 * so adId is only touched on the main thread.
 */
package com.xj.ad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.mediav.ads.sdk.adcore.Mvad;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ADInterface extends UnityPlayerActivity {

	// 用于把广告操作投递到主线程执行
	private Handler mHandler;
	private String adId;
	private String ad360Name = "AD_360";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Made on the main thread, so posted runnables run there; before onCreate this field is
		// null.
		mHandler = new Handler();
	}

	public void SendMessage(String jsonMsg) {
		UnityPlayer.UnitySendMessage("ClientRoot", "DoJMessage", jsonMsg);
	}

	public void AddAdData(final String adType, final String appId,
			final String adId) {
		mHandler.post(new Runnable() {
			public void run() {
				// Only the exact, case-sensitive type "AD_360" is handled; other types are dropped
				// silently.
				if (adType.equals(ad360Name)) {
					Init360Ad(appId, adId);
				}
			}
		});
	}

	private void Init360Ad(String appId, String adId) {
		this.adId = adId;
	}

	/**
	 * 关闭当前的360插屏广告并重新显示
	 */
	public void showSpot(String mainAdType) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Closes any open interstitial before showing again; adId stays null until an
				// AD_360 entry is added.
				Mvad.closeInterstitial(ADInterface.this);
				Mvad.showInterstitial(ADInterface.this, adId, false);
			}
		});
	}

	public String GetManifest() {
		PackageInfo packageInfo;
		String ret = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(
					getApplication().getPackageName(), 0);
			// Joined with semicolons, e.g. "com.xj.game;1.2;12"; null is returned if the lookup
			// fails.
			ret = packageInfo.packageName + ";" + packageInfo.versionName + ";" + packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}

	private void LocationRequest() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Asks for GPS updates with a 60 ms minimum interval and a 1 m minimum distance.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
				60, 1, new LocationListener() {
					@Override
					public void onStatusChanged(String provider, int status,
							Bundle extras) {
				
					}

					@Override
					public void onProviderEnabled(String provider) {
					
					}

					@Override
					public void onProviderDisabled(String provider) {
					
					}

					@Override
					public void onLocationChanged(Location location) {
						
					}
				});
	}
}
