/*
 * Abstract set of display calls, one per kind of ad, each given the activity to show over; the
 * second splash form also takes an untyped callback object.
 */
package com.callevex.sdkcore;

import android.app.Activity;

/**
 * The ad shows that CoreADManager asks for. EAdController is the one in use.
 */
public abstract class ADController {

	public abstract void showSplashAD(Activity splash);

	public abstract void showSplashAD(Activity splash, Object callBack);

	public abstract void showBanner(Activity baseAct);

	public abstract void showNativeAd(Activity baseAct);

	public abstract void showIntersitialAD(Activity act);

	public abstract void showViedeoAd(Activity act);

	public abstract void showBack(Activity act);
}
