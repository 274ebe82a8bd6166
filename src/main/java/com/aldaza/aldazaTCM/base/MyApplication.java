/*
 * Application singleton holding the list of live screens, which BaseActivity adds to and removes
 * from.
 */
package com.aldaza.aldazaTCM.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps every open screen, so that exit() closes the whole app.
 */
public class MyApplication extends Application {
	private static MyApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this has run, so it must not be called before the
		// application is created.
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/**
	 * 关闭所有界面
	 */
	public void exit() {
		// Loops over a copy, so removals from activityList while the loop runs cannot break the
		// iteration.
		for (Activity activity : new ArrayList<Activity>(activityList)) {
			activity.finish();
		}
		activityList.clear();
	}
}
