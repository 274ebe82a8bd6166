/*
 * Initialises the Baidu app union SDK for the given activity, then adds an image-and-text banner
 * view to that activity's ad container.
 */
package com.aldaza.ad_client.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.baidu.ops.appunion.sdk.banner.BannerType;
import com.aldaza.aldazaTCM.R;

public class Banner {
	public static void banner_AD(Activity activity, String ad_id_1, String ad_id_2) {
		AppUnionSDK.getInstance(activity).initSdk();

		// The current layout must contain adcontainer as a RelativeLayout; a missing view or
		// another type fails here or at addView.
		RelativeLayout mAdContainer = (RelativeLayout) activity.findViewById(R.id.adcontainer);

		BaiduBanner mBaiduBanner_Image_Text = new BaiduBanner(activity);
		mBaiduBanner_Image_Text.setBannerType(BannerType.IMAGE_TEXT);
		mAdContainer.addView(mBaiduBanner_Image_Text);
	}

}
