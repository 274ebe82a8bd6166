/*
 * Two AsyncTasks that put ads on a screen: each passes the activity through doInBackground, and
 * onPostExecute places the ad on the UI thread once the background step has returned.
 */
package com.aldaza.ad_client.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.aldaza.ad_client.ad.Ad;
import com.aldaza.ad_client.ad.Banner;
import com.aldaza.ad_client.ad.CP;
import com.aldaza.aldazaTCM.TimeUtils;

/**
 * 广告任务: run with execute(activity) after setContentView; the ad is placed on the UI thread.
 */
public class Utils {

	/**
	 * 展示banner广告
	 */
	public static class getBanner extends AsyncTask<Activity, Void, Activity> {
		@Override
		protected Activity doInBackground(Activity... params) {
			return params[0];
		}

		@Override
		protected void onPostExecute(Activity activity) {
			Banner.banner_AD(activity, Ad.ycad, Ad.jfad);
		}
	}

	/**
	 * 展示插屏广告, open or not by the hour of the day
	 */
	public static class getCP extends AsyncTask<Activity, Void, Integer> {
		private Activity activity;

		@Override
		protected Integer doInBackground(Activity... params) {
			activity = params[0];
			// Runs off the UI thread. The result goes on as 1 or 0, and the activity is kept in a
			// field because AsyncTask runs onPostExecute only after doInBackground returns.
			return TimeUtils.isadopen() ? 1 : 0;
		}

		@Override
		protected void onPostExecute(Integer isopen) {
			CP.cp_AD(activity, Ad.dydad, Ad.amad, isopen);
		}
	}
}
