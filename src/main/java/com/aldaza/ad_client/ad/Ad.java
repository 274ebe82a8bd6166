/*
 * Holds ad app ID strings as public static fields; CP reads amad from here.
 */
package com.aldaza.ad_client.ad;

public class Ad {
	public static String ycad = "YOUR_YCAD_APP_ID";// 应用墙
	public static String jfad = "YOUR_JFAD_APP_ID";// 积分extra
	public static String dydad =  "YOUR_DYDAD_APP_ID";// 多点插屏
	public static String amad =  "YOUR_AMAD_APP_ID";//插屏
}
