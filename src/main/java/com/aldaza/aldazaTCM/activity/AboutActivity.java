/*
 * Shows the about screen, starts the banner and CP ad tasks from Utils on creation, and closes
 * itself when the back button's click reaches clickHandler.
 */
package com.aldaza.aldazaTCM.activity;

import android.os.Bundle;
import android.view.View;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;

public class AboutActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_about);
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}
	public void clickHandler(View view)
	{
		if(view.getId() == R.id.about_btn_back)
		{
			this.finish();
		}
	}
}
