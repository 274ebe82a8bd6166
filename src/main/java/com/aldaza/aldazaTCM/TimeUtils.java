package com.aldaza.aldazaTCM;

import java.util.Calendar;

/**
 * 就是判断现在时间的一个工具类
 *
 */
public class TimeUtils {

	/**
	 * 参数-->时间(小时)
	 * @param time
	 * @return 8点以前或19点以后返回true
	 */
	private static boolean isadopen(int time) {
		boolean isopen = false;
		// True for hours 0-7 and 19-23, e.g. 7 is true, 8 and 18 false.
		if (time < 8) {// 8点以前
			isopen = true;
		} else {
			if (time >= 19) {// 7点以后
				isopen = true;
			}
		}
		return isopen;
	}

	/**
	 * 获取当前时间段
	 *
	 * @return 当前小时是否在8点以前或19点以后
	 */
	public static boolean isadopen() {
		int time;
		Calendar calendar = Calendar.getInstance();
		// 24-hour value, 0-23, in the device's default time zone.
		time = calendar.get(Calendar.HOUR_OF_DAY);// 获取当前时间
		return isadopen(time);// 调用判断时间的方法
	}

}
