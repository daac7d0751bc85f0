/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
	private static final MobAdManager instance = new MobAdManager();

	private boolean inited = false;

	public static MobAdManager getInstance() {
		return instance;
	}

	/**
	 * init ignores context and initParams here; the ad SDK's init uses them.
	 */
	public void init(Context context, String appId, InitParams initParams) {
		Log.i("MobAdStandIn", "init appId=" + appId);
		inited = true;
	}

	/** Ads fail until init has been called. */
	public boolean isInited() {
		return inited;
	}
}
