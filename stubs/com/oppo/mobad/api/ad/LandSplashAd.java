/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;

/** Fetches at once: fails before MobAdManager.init, else shows and is dismissed. */
public class LandSplashAd {
	public LandSplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
		Log.i("MobAdStandIn", "splash posId=" + posId + " timeout=" + params.fetchTimeout);
		if (!MobAdManager.getInstance().isInited()) {
			listener.onAdFailed("ad sdk not inited");
			return;
		}
		Log.i("MobAdStandIn", "splash shown");
		listener.onAdShow();
		Log.i("MobAdStandIn", "splash dismissed");
		listener.onAdDismissed();
	}
}
