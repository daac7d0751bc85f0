/* Stand-in for the game SDK (a game-account service, not rebuilt here): only the members that EAdController calls. */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
