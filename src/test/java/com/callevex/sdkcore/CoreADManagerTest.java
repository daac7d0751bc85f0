/*
 * Drives the registered ad core through the app's real activities. startMain goes from the splash
 * to MainActivity; the tests then trigger each scene with and without an activity, with blank
 * position ids, through the resume-timed interstitial and through the back key. CoreADManager.acts
 * is a static map that the tests read and clear directly.
 */
package com.callevex.sdkcore;

import static com.callevex.bridge.AppStartTest.logged;
import static com.callevex.bridge.AppStartTest.metaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Looper;
import android.view.KeyEvent;

import com.callevex.bridge.BridgeApplication;
import com.callevex.bridge.SplashActivity;
import com.obralix.ninja.nearme.gamecenter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad core as the started app runs it: the manager that BridgeApplication registered, and the
 * app's own activities.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreADManagerTest {

	/**
	 * The manager that BridgeApplication.onCreate made for this test's application.
	 */
	private final CoreADManager manager = BridgeApplication.getCoreADManager();

	/** The app's start: the splash, which sets up the SDKs, then the main activity it opens. */
	private MainActivity startMain() {
		// setup runs the splash's onCreate, which triggers the splash ad and, through callBack,
		// records the MainActivity intent.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash must not be stored under target_main; the next test expects only the resumed
		// MainActivity there.
		assertNotSame(splash, CoreADManager.acts.get("target_main"));
		return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void mainActivityHeldAsTargetMainSplashNot() {
		MainActivity main = startMain();
		assertEquals(main, CoreADManager.acts.get("target_main"));
		assertTrue(logged("CoreADManager", "onActivityResumed=====act==" + MainActivity.class.getName()));
	}

	@Test
	public void gameTriggersBackAndVideoOnRegisteredMain() {
		MainActivity main = startMain();
		// Drops the start-up log lines, so logged below matches only these triggers.
		ShadowLog.clear();
		// No activity is given, so the test expects the core to act on the one held as
		// target_main.
		manager.adTrigger(Getter.SCENE_CODE_TYPE_VIDEO);
		assertTrue(logged("CoreMultiDex", "video onReward"));
		manager.adTrigger(Getter.SCENE_CODE_TYPE_BACK);
		// The back scene is expected to finish the held activity.
		assertTrue(main.isFinishing());

		// With acts emptied, the activity-less video trigger must not throw, and the back trigger
		// is expected to log that it has no activity.
		CoreADManager.acts.clear();
		manager.adTrigger(Getter.SCENE_CODE_TYPE_VIDEO);
		manager.adTrigger(Getter.SCENE_CODE_TYPE_BACK);
		assertTrue(logged("CoreMultiDex", "show back called but act is null"));
	}

	@Test
	public void triggersWithActivityShowEachAd() {
		MainActivity main = startMain();
		ShadowLog.clear();
		manager.adTrigger(Getter.SCENE_CODE_TYPE_INTER, main);
		assertTrue(logged("MobAdStandIn", "interstitial showAd posId=10000001"));
		manager.adTrigger(Getter.SCENE_CODE_TYPE_VIDEO, main);
		assertTrue(logged("MobAdStandIn", "reward video showAd posId=10000002"));
		// Showing ads leaves main running; only the back scene below finishes it.
		assertFalse(main.isFinishing());
		manager.adTrigger(Getter.SCENE_CODE_TYPE_BACK, main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void emptyPositionIdsShowNoAd() {
		MainActivity main = startMain();
		// Both ids are blank; the interstitial and video loadAd each log before anything else, so
		// an empty MobAdStandIn log means neither ad was ever loaded.
		metaData().putString("opppo_interstitial_pos_id", "");
		metaData().putString("opppo_reward_video_pos_id", "");
		ShadowLog.clear();
		manager.adTrigger(Getter.SCENE_CODE_TYPE_INTER, main);
		manager.adTrigger(Getter.SCENE_CODE_TYPE_VIDEO, main);
		assertTrue(ShadowLog.getLogsForTag("MobAdStandIn").isEmpty());
	}

	@Test
	public void resumeShowsTimedInterstitialUntilPaused() throws Exception {
		startMain();
		// Their own classes, so that ADTimer has not yet seen them. The list is left, as for the other.
		Robolectric.buildActivity(ListActivity.class).setup().pause();
		Robolectric.buildActivity(Activity.class).setup();
		// This is a real wall-clock sleep, not looper time, so this test alone takes over ten
		// seconds; the idle then runs what the resumes left queued on the main looper.
		Thread.sleep(10500);
		ShadowLog.clear();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("MobAdStandIn", "interstitial showAd"));
		// isCanShow records as well as checks, as ADTimerTest shows, so false here means the show
		// had already taken this key.
		assertFalse(ADTimer.getADTimer().isCanShow(Activity.class.getName()));
		// The paused ListActivity's key is still unused, so its first check passes.
		assertTrue(ADTimer.getADTimer().isCanShow(ListActivity.class.getName()));
	}

	@Test
	public void backKeyOpensExitDialogOtherKeysPass() {
		MainActivity main = startMain();
		ShadowLog.clear();
		// Back key down is consumed: the core returns true, shows an interstitial and opens an
		// AlertDialog.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(logged("MobAdStandIn", "interstitial showAd"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Back key up and other keys give false, so MainActivity passes them on to super.
		assertFalse(manager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK), main));
		assertFalse(manager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP), main));

		// Confirming the dialog is expected to finish main once the looper has run.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
