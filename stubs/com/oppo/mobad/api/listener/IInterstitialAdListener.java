/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api.listener;

public interface IInterstitialAdListener {
	void onAdReady();

	void onAdShow();

	void onAdFailed(String msg);

	void onAdClick();

	void onAdClose();
}
