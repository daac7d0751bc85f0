/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
	private final String posId;

	private final IRewardVideoAdListener listener;

	private boolean ready = false;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	/** Fails before MobAdManager.init, else the video is ready. */
	public void loadAd(RewardVideoAdParams params) {
		Log.i("MobAdStandIn", "reward video loadAd posId=" + posId + " timeout=" + params.fetchTimeout);
		if (!MobAdManager.getInstance().isInited()) {
			listener.onAdFailed("ad sdk not inited");
			return;
		}
		ready = true;
		listener.onAdSuccess();
	}

	public boolean isReady() {
		return ready;
	}

	/** Plays the video through at once. */
	public void showAd() {
		Log.i("MobAdStandIn", "reward video showAd posId=" + posId);
		ready = false;
		listener.onVideoPlayStart();
		listener.onVideoPlayComplete();
		listener.onReward();
		listener.onVideoPlayClose(System.currentTimeMillis());
	}
}
