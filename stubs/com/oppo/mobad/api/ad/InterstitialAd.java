/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
	private final String posId;

	private IInterstitialAdListener listener;

	public InterstitialAd(Activity activity, String posId) {
		this.posId = posId;
	}

	public void setAdListener(IInterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Fails before MobAdManager.init, else reports the ad ready. */
	public void loadAd() {
		Log.i("MobAdStandIn", "interstitial loadAd posId=" + posId);
		if (!MobAdManager.getInstance().isInited()) {
			listener.onAdFailed("ad sdk not inited");
			return;
		}
		listener.onAdReady();
	}

	public void showAd() {
		Log.i("MobAdStandIn", "interstitial showAd posId=" + posId);
		listener.onAdShow();
	}
}
