/*
 * Shows one category's article list under a header picked by the category code it receives.
 * onCreate reads the serialized LoseWeight list and the code "i" from the launching Intent and
 * passes both to the CollectList view. It then sets the header icon and text for codes 1, 2, 3, 4
 * and 7, and also stores that text in the static Constant.curTitle. Finally it starts the banner
 * and interstitial ad tasks.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.base.LoseWeight;
import com.aldaza.aldazaTCM.constant.Constant;
import com.aldaza.aldazaTCM.uitl.CollectList;

import java.util.List;

public class TitleActivity extends BaseActivity {

	/**
	 * Deserialized copy of the list the launcher built; it is only handed on to the CollectList.
	 */
	private List<LoseWeight> list = null;
	private Button back_btn;
	private TextView title;
	CollectList ll = null;
	private ImageView icon;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_title);
		back_btn = (Button) findViewById(R.id.zhuanji_back);
		title = (TextView) findViewById(R.id.title);
		back_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		icon = (ImageView) findViewById(R.id.top);
		ll = (CollectList) findViewById(R.id.narutoList);
		Intent intent = getIntent();
		// Both extras are required here. UiMainActivity.openTitle always puts the "list" bundle and
		// the "i" string.
		list = (List<LoseWeight>) getIntent().getExtras().getSerializable("list");
		String i = intent.getStringExtra("i");
		// The list view gets the code as well as the data, so it can tell which category its rows
		// belong to.
		ll.setDatas(list, i);
		// The checks are independent ifs; any code other than these five leaves the layout's
		// default icon and text, and Constant.curTitle keeps whatever value it held before.
		if (i.equals("1")) {
			icon.setBackgroundResource(R.drawable.zhuanji);
			title.setText("名医传记");
			// Constant.curTitle is static, so it stays set after this screen closes.
			Constant.curTitle = "名医传记";
		}
		if (i.equals("2")) {
			icon.setBackgroundResource(R.drawable.zhingyi);
			title.setText("中医基础");
			Constant.curTitle = "中医基础";
		}
		if (i.equals("3")) {
			icon.setBackgroundResource(R.drawable.icon_jingluo);
			title.setText("经络理论");
			Constant.curTitle = "经络理论";
		}
		if (i.equals("4")) {
			icon.setBackgroundResource(R.drawable.icon_pic);
			title.setText("中医图谱");
			Constant.curTitle = "中医图谱";
		}
		if (i.equals("7")) {
			icon.setBackgroundResource(R.drawable.icon_recipe);
			title.setText("秘方记载");
			Constant.curTitle = "秘方记载";
		}
		new Utils.getBanner().execute(this); // 展示banner广告

		new Utils.getCP().execute(this); // 展示插屏广告
	}
}
