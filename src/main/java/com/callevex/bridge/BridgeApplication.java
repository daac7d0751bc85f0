/*
 * Builds the ad core in Application.onCreate, before any activity exists, so its lifecycle
 * callbacks also cover the launcher; activities fetch it through the static getter.
 */
package com.callevex.bridge;

import android.app.Application;

import com.callevex.sdkcore.CoreADManager;

/**
 * Creates the ad core and hands it the activity lifecycle.
 */
public class BridgeApplication extends Application {

	private static CoreADManager coreADManager;

	@Override
	public void onCreate() {
		super.onCreate();
		coreADManager = new CoreADManager();
		coreADManager.onAppCreated(this);
		registerActivityLifecycleCallbacks(coreADManager);
	}

	public static CoreADManager getCoreADManager() {
		return coreADManager;
	}
}
