/*
 * Extending ActivityLifecycleCallbacks lets the application register the core directly; the
 * adTrigger overloads take a scene code alone, with an activity, or with an activity and a
 * callback.
 */
package com.callevex.sdkcore;

import android.app.Activity;
import android.app.Application;

/**
 * The ad core as the application sees it: it is created once, told of the application, handed the
 * activity lifecycle, and called with the game's scene codes (see Getter).
 */
public interface ICoreADManager extends Application.ActivityLifecycleCallbacks {

	void onAppCreated(Application app);

	void adTrigger(int code, Activity act);

	void adTrigger(int code);

	void adTrigger(int code, Activity act, Object callback);
}
