/*
 * Reads one string value from the application's manifest meta-data.
 */
package com.callevex.sdkcore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

	/**
	 * The string under key in the application's meta-data, or null where there is none.
	 */
	public static String getMetaValue(Context context, String key) {
		try {
			// Without GET_META_DATA, the returned ApplicationInfo carries no metaData bundle.
			Bundle metaData = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			if (metaData != null) {
				// getString gives null for an absent key, and also for a value stored as another
				// type, such as a bare number.
				return metaData.getString(key);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e("meta-data not read: " + key, e);
		}
		return null;
	}
}
