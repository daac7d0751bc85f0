/*
 * Robolectric tests of start-up: one follows the manifest's launcher from the splash to
 * MainActivity, the other calls the splash trigger directly, with a callback that lacks callBack
 * and with a failing splash. The assertions read log lines through logged and steer the ad core
 * through metaData.
 */
package com.callevex.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.callevex.sdkcore.CoreADManager;
import com.callevex.sdkcore.Getter;
import com.obralix.ninja.nearme.gamecenter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher does: the launcher activity named in the manifest, its splash ad,
 * then the main activity it opens. With -Drobolectric.logging=stdout the app's log is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * True if any message under the tag contains text as a substring; unless ShadowLog.clear ran
	 * first, a match may come from any earlier step of the test.
	 */
	public static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The meta-data of the installed app, which the code reads. */
	public static Bundle metaData() {
		// Returns the Bundle held in Robolectric's record of the package; tests edit it in place
		// before a trigger and expect the ad core's next read to see the change.
		Application app = RuntimeEnvironment.getApplication();
		return shadowOf(app.getPackageManager())
				.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
	}

	@Test
	public void launcherShowsSplashThenOpensMainActivity() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Asking the package manager for the launch intent makes the test follow the manifest
		// rather than name SplashActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start and resume, and the splash trigger fires from onCreate.
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs any work left queued on the main looper before the assertions.
		shadowOf(Looper.getMainLooper()).idle();

		// MobAdManager.init writes this line, so the ad SDK was set up during the splash.
		assertTrue(logged("MobAdStandIn", "init appId=30001234"));
		assertTrue(logged("MobAdStandIn", "splash dismissed"));
		assertTrue(splash.isFinishing());
		// getNextStartedActivity gives the intent the splash passed to startActivity, or null if
		// there was none.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		// Builds the game screen from that intent; the test fails if its creation throws.
		Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	@Test
	public void callbackWithoutCallBackFinishesSplashAndFailedSplashStillOpensGame() {
		CoreADManager manager = BridgeApplication.getCoreADManager();
		// get without setup leaves onCreate unrun, so the only trigger is the one below.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
		// A plain Object has no callBack method: the splash is still expected to finish, but
		// nothing starts, so only SplashActivity.callBack opens the game.
		manager.adTrigger(Getter.SCENE_CODE_TYPE_SPLASH, splash, new Object());
		assertTrue(logged("MobAdStandIn", "splash dismissed"));
		assertTrue(splash.isFinishing());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// The test expects that removing this key makes the splash fetch fail.
		metaData().remove("opppo_interstitial_pos_id");
		SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).get();
		manager.adTrigger(Getter.SCENE_CODE_TYPE_SPLASH, failed, failed);
		// A failed fetch is still expected to reach callBack, which the next assertions see as the
		// finish and the start of MainActivity.
		assertTrue(logged("CoreMultiDex", "fetchSplashAd LandSplashAd build failed"));
		assertTrue(failed.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
	}
}
