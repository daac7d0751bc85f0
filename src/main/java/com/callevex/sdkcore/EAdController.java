/*
 * Implements the ad controller on top of the imported game-center and mobile-ad SDKs. Each show
 * method reads a position id from manifest metadata through Utils.getMetaValue, strips its
 * underscores, builds an SDK ad object and shows it from the load callback. The two-argument
 * splash method also initialises both SDKs, then reports the outcome by reflectively calling
 * callBack(int) with ASUCCESS or AFAIL. It finishes the splash activity if that call fails.
 * showSplashAD(Activity), showBanner and showNativeAd have empty bodies.
 */
package com.callevex.sdkcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.ad.LandSplashAd;
import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;
import com.oppo.mobad.api.params.SplashAdParams;

import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class EAdController extends ADController {
	private static final String TAG = "EAdController";
	private static final int FETCH_TIME_OUT = 3000;
	
	/**
	 * ASUCCESS and AFAIL are the values passed to the callback's callBack(int) method.
	 */
	public static final int XFAIL = 1000;
	public static final int AFAIL = 1001;
	public static final int ASUCCESS = 1002;

	static BannerAd mBannerAd;
	
	@Override
	public void showSplashAD(Activity splash) {
		
	}

	

	@Override
	public void showBanner(Activity baseAct) {
		
	}
	
	
	
	@Override
	public void showNativeAd(Activity baseAct) {

	}

	

	// Initialises the game and ad SDKs, then shows the splash ad and reports the result via the callback's "callBack(int)" method
	@Override
	public void showSplashAD(final Activity splash, final Object callBack) {

		// Any exception during SDK initialisation or splash construction reaches the outer catch,
		// which reports AFAIL, so the caller still gets a result or the splash activity finishes.
		try {
			
			
			Logger.i("---------- 初始化单机sdk");
			String app_secret = Utils.getMetaValue(splash, "app_secret");
			// The game SDK is initialised only when app_secret metadata is present; likewise, the
			// ad SDK is initialised only when an app id is found.
			if (!TextUtils.isEmpty(app_secret)) {
				GameCenterSDK.init(app_secret, splash.getApplication());
			}

			InitParams initParams = new InitParams.Builder()
					.setDebug(true)
					.build();
			String app_id = Utils.getMetaValue(splash, "opppo_app_id");
			if (!TextUtils.isEmpty(app_id)) {
				// Underscores are removed, e.g. "_123_45" becomes "12345"; the same replace is
				// applied to every position id below.
				app_id = app_id.replace("_", "");
				Logger.i("---------- 初始化广告sdk：" + app_id);
				MobAdManager.getInstance().init(splash.getApplication(), app_id,
						initParams);
			}
			Logger.i( "fetchSplashAd called by bridge");
			SplashAdParams splashAdParams = new SplashAdParams.Builder()
					.setFetchTimeout(FETCH_TIME_OUT).build();
			// The splash uses the interstitial position id key. If the lookup gives null, the
			// replace call throws and the outer catch reports AFAIL.
			String s_id = Utils.getMetaValue(splash, "opppo_interstitial_pos_id");
			new LandSplashAd(splash,
					s_id
							.replace("_", ""),
					new ISplashAdListener() {
						@Override
						public void onAdShow() {

							
						}

						@Override
						public void onAdDismissed() {
							
							try {
								// getDeclaredMethod finds only methods declared on the callback's
								// own class, not inherited ones. If the method is missing or the
								// invoke fails, the catch finishes the splash activity instead.
								Method callBackMethod = callBack
										.getClass()
										.getDeclaredMethod("callBack",
												int.class);
								callBackMethod.invoke(callBack,
										ASUCCESS);
							} catch (Exception e) {
								splash.finish();
								e.printStackTrace();
							}

						}

						@Override
						public void onAdFailed(String msg) {
							Logger.i("fetch splash ad failed ："+ msg );
							// Failure is reported the same way as dismissal, only with AFAIL, and
							// also falls back to finishing the splash when the reflective call
							// fails.
							try {
								Method callBackMethod = callBack
										.getClass()
										.getDeclaredMethod("callBack",
												int.class);
								callBackMethod.invoke(callBack,
										AFAIL);
							} catch (Exception e) {
								splash.finish();
								e.printStackTrace();
							}

							
						}

						@Override
						public void onAdClick() {
							
						}

						
					}, splashAdParams);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.i("fetchSplashAd LandSplashAd build failed");
			try {
				Method callBackMethod = callBack.getClass()
						.getDeclaredMethod("callBack",
								int.class);
				callBackMethod.invoke(callBack,
						AFAIL);
			} catch (Exception e1) {
				splash.finish();
				e1.printStackTrace();
			}

		}
	}
	

	@Override
	public void showIntersitialAD(Activity act) {

		// An empty or missing position id means no ad object is built and no request is made.
		String  posid = Utils.getMetaValue(act, "opppo_interstitial_pos_id");
		if(TextUtils.isEmpty(posid)){
			return;
		}
		Logger.i("call show inser from bridege");
		// A new InterstitialAd is created for each call, and the listener reaches it through this
		// final local so that onAdReady can show it.
		final InterstitialAd mInterstitialAd = new InterstitialAd(act,
				posid.replace("_", ""));
		mInterstitialAd.setAdListener(new IInterstitialAdListener() {

			@Override
			public void onAdReady() {
				// show as soon as the ad has loaded

				Logger.i(" ad onAdReady ");
				mInterstitialAd.showAd();
			}

			@Override
			public void onAdShow() {
				
			}

			@Override
			public void onAdFailed(String msg) {
				Logger.i(" ad failed "+ msg);
				
			}

			

			@Override
			public void onAdClick() {
				
				
			}

			@Override
			public void onAdClose() {
				

			}

		});

		mInterstitialAd.loadAd();
		
		
	}
	
	
	/**
	 * onAdSuccess reads this static field when it fires, so it acts on whichever video ad was
	 * created most recently.
	 */
	static   RewardVideoAd mRewardVideoAd;
	
	@Override
	public void showViedeoAd(final Activity act) {
		Logger.i("t call show video from bridege activity "+act );
		if(act == null){
			Logger.i("show video called but act is null");
			return ;
		}
		Logger.i("b call show video from bridege activity "+act.getClass().getName() );
		
		
		Logger.i("o call show video from bridege");
		String posid = Utils.getMetaValue(act, "opppo_reward_video_pos_id");
		Logger.i("x call show video from bridege"+posid);
		if(TextUtils.isEmpty(posid)){
			return ;
		}		
		// the video is shown once loading succeeds
		mRewardVideoAd = new RewardVideoAd(act, posid.replace("_", ""),
				new IRewardVideoAdListener() {
					@Override
					public void onAdSuccess() {
						Logger.i("video onAdSuccess");
						// showAd runs only if the SDK reports the ad ready; otherwise the loaded
						// video is not shown.
						if (mRewardVideoAd.isReady()) {
							mRewardVideoAd.showAd();
						}
					}

					@Override
					public void onAdFailed(String msg) {
						Logger.i("video onAdFailed:"+msg);

					}

					@Override
					public void onAdClick(long clickTime) {
						Logger.i("video onAdClick:"+clickTime);

					}

					@Override
					public void onVideoPlayStart() {
						Logger.i("video onVideoPlayStart");

					}

					@Override
					public void onVideoPlayComplete() {
						Logger.i("video onVideoPlayComplete");

					}

					@Override
					public void onVideoPlayError(String msg) {
						Logger.i("video onVideoPlayError"+msg);

					}

					@Override
					public void onVideoPlayClose(long closeTime) {
						Logger.i("video onVideoPlayClose"+closeTime);
					}

					@Override
					public void onReward(Object... os) {
						
						Logger.i("video onReward");

					}

					@Override
					public void onLandingPageClose() {

						
						Logger.i("video onLandingPageClose");

					}

					@Override
					public void onLandingPageOpen() {
						
						Logger.i("video onLandingPageOpen");
					}
				});

		// Uses the same 3000 ms fetch timeout as the splash ad.
		RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
				.setFetchTimeout(FETCH_TIME_OUT).build();
		mRewardVideoAd.loadAd(rewardVideoAdParams);
	}
	
	
	
	@Override
	public void showBack(Activity act){
		// A null activity only logs and returns, which covers the one-argument adTrigger when
		// target_main was never recorded.
		if(act == null){
			Logger.i("show back called but act is null");
			return ;
		}
		// Exit is handed to the game SDK, and the activity finishes only when the SDK calls
		// exitGame.
		GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
			@Override
			public void exitGame() {
				act.finish();
			}
		});

	}

	
}
