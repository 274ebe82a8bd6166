/*
 * Gets the CCF instance for the activity with the amad ID and calls s with three true flags.
 */
package com.aldaza.ad_client.ad;

import android.app.Activity;

import com.destedff.CCF;

public class CP{
	public static void cp_AD(Activity activity, String ad_id_1, String ad_id_2,int isopen) {
		CCF interstitial = CCF.getInstance(activity,Ad.amad);
		interstitial.s(true,true,true);
	}
}
