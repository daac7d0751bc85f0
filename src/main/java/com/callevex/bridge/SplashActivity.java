/*
 * Launcher that asks for the splash ad from onCreate; the ad core's call to callBack then starts
 * MainActivity and finishes the splash.
 */
package com.callevex.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callevex.sdkcore.Getter;
import com.obralix.ninja.nearme.gamecenter.MainActivity;

/**
 * The launcher: shows the splash ad, then opens the game.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity passes itself both as the host activity and as the callback object.
		BridgeApplication.getCoreADManager().adTrigger(Getter.SCENE_CODE_TYPE_SPLASH, this, this);
	}

	/**
	 * Called by the ad core with EAdController.ASUCCESS or AFAIL; the game opens either way.
	 */
	public void callBack(int code) {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing the splash means pressing back in the game does not return to it.
		finish();
	}
}
