/*
 * Fixed integer scene codes: interstitial is 1, splash 2, video 3 and back 4.
 */
package com.callevex.sdkcore;

/**
 * Scene codes passed to the adTrigger methods.
 */
public class Getter {

	public static final int SCENE_CODE_TYPE_INTER = 1;

	public static final int SCENE_CODE_TYPE_SPLASH = 2;

	public static final int SCENE_CODE_TYPE_VIDEO = 3;

	public static final int SCENE_CODE_TYPE_BACK = 4;
}
