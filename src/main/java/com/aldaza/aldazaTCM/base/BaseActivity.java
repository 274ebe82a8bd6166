/*
 * Registers each screen with MyApplication when it is created and unregisters it when it is
 * destroyed, so the application's list holds the screens that have not yet been destroyed.
 */
package com.aldaza.aldazaTCM.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Superclass of every screen. Each screen is registered with MyApplication so that exit() can
 * close them all. No window feature is requested here: ShowWebView sets its content first.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		MyApplication.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
