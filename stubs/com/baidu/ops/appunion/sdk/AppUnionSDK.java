/*
 * Stand-in for the banner ad SDK's entry point, which can't be had: it only keeps one instance
 * and takes the init call. No ad network is reached.
 */
package com.baidu.ops.appunion.sdk;

import android.content.Context;

public class AppUnionSDK {
	private static AppUnionSDK instance;

	public static synchronized AppUnionSDK getInstance(Context context) {
		if (instance == null) {
			instance = new AppUnionSDK();
		}
		return instance;
	}

	public void initSdk() {
	}
}
