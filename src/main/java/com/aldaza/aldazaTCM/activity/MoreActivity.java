/*
 * Shows the more screen, starts the Utils ad tasks, and routes row clicks by view id to sharing,
 * the survey screen, the about screen or closing the activity.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;

public class MoreActivity extends BaseActivity {
	private Button back_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_more);
		back_btn = (Button)findViewById(R.id.more_btn_back);
		new Utils.getBanner().execute(MoreActivity.this);
		new Utils.getCP().execute(MoreActivity.this);
	}
	/**
	 * Dispatches on the clicked view's id; any id not listed is ignored.
	 */
	public void clickHandler(View view){
		switch(view.getId())
		{
		case R.id.more_RL1:
			shareEvent();
			break;
		case R.id.more_RL2:
			Intent intent = new Intent();
			intent.setClass(this, SurveyActivity.class);
			startActivity(intent);
			break;
		case R.id.more_RL3:
			Intent intent2 = new Intent();
			intent2.setClass(this, AboutActivity.class);
			startActivity(intent2);
			break;
		case R.id.more_btn_back:
			finish();
			break;
		}
	}
	private void shareEvent(){
		// Sends the share_content string as plain text through the system chooser, so the user
		// picks the app that receives it.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.share_content));
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent,"分享软件给好友!"));
	}
}
