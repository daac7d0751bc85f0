/* Stand-in for the game SDK (a game-account service, not rebuilt here): only the members that EAdController calls. */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
	private static final String TAG = "GameCenterStandIn";

	private static final GameCenterSDK instance = new GameCenterSDK();

	/**
	 * init only logs here; the game SDK's own init uses the secret and context.
	 */
	public static void init(String appSecret, Context context) {
		Log.i(TAG, "init appSecret=" + appSecret);
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	/** The player confirms the exit at once. */
	public void onExit(Activity activity, GameExitCallback callback) {
		Log.i(TAG, "onExit " + activity.getClass().getName());
		callback.exitGame();
	}
}
