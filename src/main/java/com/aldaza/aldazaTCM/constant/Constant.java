/*
 * Shared settings and the article sort codes, all held in static fields.
 */
package com.aldaza.aldazaTCM.constant;

/**
 * None of the mutable fields is final, so a value written by one screen or test is seen by every
 * later read anywhere in the process.
 */
public class Constant {
	/** 当前内置栏目的标题, set by TitleActivity and shown by ShowWebView */
	public static String curTitle = "";
	/** 发表秘方后刷新我的秘方 */
	public static boolean refresh = false;

	/** 服务器地址: the system property tcm.server, else the server on this machine */
	public static String URL = System.getProperty("tcm.server", "http://localhost:8080/");

	/** 文章分类: the sort codes the server files articles under */
	public static final int Massage_Head = 1;
	public static final int Massage_Waist = 2;
	public static final int Massage_Foot = 3;
	public static final int Massage_Skill = 4;
	public static final int Season_Spring = 5;
	public static final int Season_Summer = 6;
	public static final int Season_Autumn = 7;
	public static final int Season_Winter = 8;
}
