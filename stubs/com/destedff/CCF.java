/*
 * Stand-in for the interstitial ad SDK (it can't be had): it takes the show call with the app id
 * and shows nothing.
 */
package com.destedff;

import android.content.Context;

public class CCF {
	public static CCF getInstance(Context context, String appId) {
		return new CCF();
	}

	public void s(boolean a, boolean b, boolean c) {
	}
}
