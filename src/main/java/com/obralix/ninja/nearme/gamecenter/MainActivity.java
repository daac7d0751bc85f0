/*
 * Game screen that shows activity_main and offers every key event to the ad core first; because ||
 * stops at true, normal dispatch runs only when the core returns false.
 */
package com.obralix.ninja.nearme.gamecenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.callevex.bridge.BridgeApplication;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return BridgeApplication.getCoreADManager().dispatchKeyEvent(event, this)
				|| super.dispatchKeyEvent(event);
	}
}
