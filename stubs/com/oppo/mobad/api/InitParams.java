/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api;

public class InitParams {

	public static class Builder {
		/**
		 * setDebug ignores its flag in this stub, while the ad SDK's builder keeps it.
		 */
		public Builder setDebug(boolean debug) {
			return this;
		}

		public InitParams build() {
			return new InitParams();
		}
	}
}
