/*
 * Drives ad display from activity lifecycle callbacks, through the controller returned by
 * ControllerFactory. On create, it stores the activity named by the "target_main" manifest
 * metadata in the static acts map. On resume of a non-splash activity, it starts two timers whose
 * tasks post messages to a main-looper handler, which then shows an interstitial (gated per
 * activity class by ADTimer) or a banner. Pausing cancels those timers. The adTrigger overloads
 * map Getter scene codes to controller calls, and the back key opens an exit dialog together with
 * an interstitial request.
 */
package com.callevex.sdkcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CoreADManager implements ICoreADManager {

	private static final String TAG = "CoreADManager";

	/**
	 * Static map shared by all instances; only the key "target_main" is written. The one-argument
	 * adTrigger reads it, so until that activity has been created it yields null.
	 */
	public static Map<String, Activity> acts = new HashMap<String, Activity>();

	/** The timed-ad timers of the resumed activity, cancelled when it pauses. */
	private Timer interstitialTimer;

	private Timer bannerTimer;

	@Override
	public void onAppCreated(Application app) {
		Log.i(TAG, "application \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd=====act==" + app.getClass().getName());

	}

	@Override
	public void onActivityCreated(Activity act, Bundle bundle) {
		Log.i(TAG, "onActivityCreated=====act==" + act.getClass().getName());
		try {
			// Reads the application metadata and compares the "target_main" value with the
			// activity's full class name. A missing entry leaves value null, so the equals call
			// throws, and the empty catch lets lifecycle handling continue.
			String value = act
					.getPackageManager()
					.getApplicationInfo(act.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("target_main");
			if (value.equals(act.getClass().getName())) {
				Logger.i("找到main 入口 act，压入集合");
				acts.put("target_main", act);
			}
		} catch (Exception e) {

		}

		boolean isSplash = "com.callevex.bridge.LoadingAcitivty".equals(
				act.getClass().getName());

		if (isSplash) {

			return;

		}

	}

	@Override
	public void onActivityDestroyed(Activity act) {
		Log.i(TAG, "onActivityDestroyed=====act==" + act.getClass().getName());
	}

	@Override
	public void onActivityPaused(Activity act) {
		Log.i(TAG, "onActivityPaused=====act==" + act.getClass().getName());
		// Both timers are created together on a non-splash resume, so a non-null interstitial
		// timer means the banner timer exists too.
		if (interstitialTimer != null) {
			interstitialTimer.cancel();
			bannerTimer.cancel();
		}

		boolean isSplash = "com.callevex.bridge.LoadingAcitivty".equals(
				act.getClass().getName());
		if (isSplash) {
			Log.i(TAG, "onActivityResumed=====splash==" + act.getClass().getName());
			return;

		}

	}

	@Override
	public void onActivityResumed(Activity act) {
		Log.i(TAG, "onActivityResumed=====act==" + act.getClass().getName());
		ADTimer.getADTimer().reset();
		boolean isSplash = "com.callevex.bridge.SplashActivity".equals(
				act.getClass().getName());
		// Returning here keeps splash screens free of timed ads, because the timers below are
		// never created for them.
		if (isSplash) {

			return;

		}

		// Every non-splash resume schedules an interstitial check at 10 s and then every 30 s. It
		// also schedules a banner request at 15 s and then every 30 s. Both stop when it pauses.
		interstitialTimer = new Timer();

		// Delay is 10000 ms, then a 30000 ms period. Timer runs tasks on its own background
		// thread, so the tasks only post messages and the handler does the work on the main
		// thread.
		interstitialTimer.schedule(new InterstitialTimerTask(act), 10000, 1 * 30000);
		
		bannerTimer = new Timer();
		
		bannerTimer.schedule(new BannerTimerTask(act), 15000, 1 * 30000);

	}

	@Override
	public void onActivitySaveInstanceState(Activity act, Bundle bundle) {
		Log.i(TAG, "onActivitySaveInstanceState=====act==" + act.getClass().getName());
	}

	@Override
	public void onActivityStarted(Activity act) {
		Log.i(TAG, "onActivityStarted=====act==" + act.getClass().getName());
	}

	@Override
	public void onActivityStopped(Activity act) {
		Log.i(TAG, "onActivityStopped=====act==" + act.getClass().getName());
	}

	public boolean dispatchKeyEvent(KeyEvent keyEvent, Activity act) {

		// Only the back key's down event is consumed by returning true; the up event and all other
		// keys return false and are handled normally by the caller.
		if(keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
			Log.i(TAG, "dispatchKeyEvent=====keyBack");
			
			
			ADController controller = ControllerFactory.getControllerFactory().getController();
			// The dialog is shown first, and the interstitial is requested right after it, so the
			// ad may appear over the dialog once it has loaded.
			dialog(act);
			controller.showIntersitialAD(act);
			
			return true;
			
		}
		return false;
	}

	protected void dialog(final Activity act) {
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setMessage("确定要退出游戏吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				act.finish();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		Dialog alertdialog = builder.create();
		// show() can throw when the activity window is no longer valid; the exception is ignored
		// so a back press does not crash.
		try {
			alertdialog.show();
		} catch (Exception e) {
		}

	}

	@Override
	public void adTrigger(int code, Activity act) {

		Log.i("adTrigger", "code === " + code);

		// Each code is checked against every scene constant in turn; a code that matches none of
		// them does nothing.
		if (code == Getter.SCENE_CODE_TYPE_INTER) {
			ControllerFactory.getControllerFactory().getController()
					.showIntersitialAD(act);
		}
		if (code == Getter.SCENE_CODE_TYPE_SPLASH) {
			ControllerFactory.getControllerFactory().getController()
					.showSplashAD(act);
		}
		if (code == Getter.SCENE_CODE_TYPE_VIDEO) {
			ControllerFactory.getControllerFactory().getController().showViedeoAd(act);
		}
		if(code == Getter.SCENE_CODE_TYPE_BACK){
			ControllerFactory.getControllerFactory().getController().showBack(act);
		}

	}
	
	
	
	

	
	
	/**
	 * Each period it posts message 1000 carrying the activity; the handler then applies the
	 * ADTimer check and shows the ad on the main thread.
	 */
	class InterstitialTimerTask extends TimerTask {

		private Activity act;

		private InterstitialTimerTask(Activity act) {
			this.act = act;
		}

		@Override
		public void run() {
			Message msgT = new Message();
			msgT.what = 1000;
			msgT.obj = act;
			handler.sendMessage(msgT);

			
		}

	}

	
	
	
	/**
	 * Each period it posts message 1001 carrying the activity; the handler asks the controller for
	 * a banner with no rate limit.
	 */
	class BannerTimerTask extends TimerTask {

		private Activity act;

		private BannerTimerTask(Activity act) {
			this.act = act;
		}

		@Override
		public void run() {
			Message msgT = new Message();
			msgT.what = 1001;
			msgT.obj = act;
			handler.sendMessage(msgT);

			
		}

	}
	
	
	
	
	/**
	 * Bound to the main looper, so controller calls run on the UI thread whichever Timer thread
	 * sent the message.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {

			if (msg.what == 1000) {

				Activity act = (Activity) msg.obj;

				// The key is the activity's class name, so each screen class gets its own first
				// show, while the five-repeat limit counts over all classes.
				if (ADTimer.getADTimer().isCanShow(
						act.getClass().getName())) {
					ControllerFactory.getControllerFactory()
							.getController().showIntersitialAD(act);
				}

			}
			if (msg.what == 1001) {

				Activity act = (Activity) msg.obj;
				ControllerFactory.getControllerFactory()
						.getController().showBanner(act);
			}

		};
	};
	
	
	/**
	 * Only the BACK and VIDEO codes act here, both on the stored target_main activity; if that
	 * activity was never recorded, the controller receives null.
	 */
	@Override
	public void adTrigger(int code) {
		Logger.i(" call triger from scens :" + code);
		if(code == Getter.SCENE_CODE_TYPE_BACK){
			ControllerFactory.getControllerFactory().getController()
			.showBack(acts.get("target_main"));
		}
		if(code == Getter.SCENE_CODE_TYPE_VIDEO){
			ControllerFactory.getControllerFactory().getController()
			.showViedeoAd(acts.get("target_main"));
		}
	}

	/**
	 * Only the splash code is handled; the callback is passed through so the controller can report
	 * the splash outcome with it.
	 */
	@Override
	public void adTrigger(int code, Activity act, Object callback) {
		if (code == Getter.SCENE_CODE_TYPE_SPLASH) {
			ControllerFactory.getControllerFactory().getController()
					.showSplashAD(act, callback);
		}
	}

}
