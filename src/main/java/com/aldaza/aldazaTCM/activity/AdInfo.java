/*
 * Holds ad IDs as public static, non-final strings, so any class can read them and any code can
 * reassign them while the app runs.
 */
package com.aldaza.aldazaTCM.activity;

public class AdInfo {
	/**
	 * VG 广告的ID
	 */
    public static String VG = "YOUR_VG_APP_ID";
    public static String VG360 = "YOUR_VG360_APP_ID";
    public static String VGbaidu = "YOUR_VGBAIDU_APP_ID";
    public static String VGanzhi = "YOUR_VGANZHI_APP_ID";
  
    
    /**
     *安智 广告的ID
     */
    public static String ANZHI1 = "YOUR_ANZHI1_APP_ID";
    public static String ANZHI2 = "YOUR_ANZHI2_APP_ID";
    
    
    public static String DYD = "YOUR_DYD_APP_ID";
    
    
}
