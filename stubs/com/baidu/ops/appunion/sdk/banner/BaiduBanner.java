/*
 * Stand-in for the banner ad SDK's banner view (the SDK can't be had): a plain grey strip with
 * the word 广告 that shows where the banner goes. It fetches and shows no ad.
 */
package com.baidu.ops.appunion.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BaiduBanner extends TextView {
	public BaiduBanner(Context context) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
	}

	public void setBannerType(BannerType bannerType) {
	}
}
