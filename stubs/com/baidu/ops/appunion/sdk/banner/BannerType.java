/*
 * Stand-in for the banner ad SDK's banner kinds (the SDK can't be had).
 */
package com.baidu.ops.appunion.sdk.banner;

public enum BannerType {
	IMAGE_TEXT
}
