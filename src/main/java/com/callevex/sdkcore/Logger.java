/*
 * Thin wrapper over android.util.Log that writes every message under one fixed tag. Each method
 * checks the constant DEDBUG_CLIENT flag, which is true, so every call logs, except p, whose empty
 * body drops its arguments.
 */
package com.callevex.sdkcore;

import android.util.Log;

public class Logger {
	private static final boolean DEDBUG_CLIENT = true;
	private static final String TAG = "CoreMultiDex";
	
	public static void d(String message) {
		if (DEDBUG_CLIENT) {
			Log.d(TAG, message);
			
		}
	}

	public static void i(String message) {
		if (DEDBUG_CLIENT) {
			Log.i(TAG, message);
			
		}
	}

	public static void e(String message) {
		if (DEDBUG_CLIENT) {
			
			Log.e(TAG, message);
			
		}
	}

	

	public static void e(String message, Throwable throwable) {
		if (DEDBUG_CLIENT) {
			Log.e(TAG, message, throwable);
			
		}
	}

	public static void w(String message, Throwable throwable) {
		if (DEDBUG_CLIENT) {
			Log.w(TAG, message, throwable);
			
		}
	}

	public static void w(String message) {
		if (DEDBUG_CLIENT) {
			Log.w(TAG, message);
			
		}
	}
	
	
	public static void p(String mTag, String log) {
	}
	
}
