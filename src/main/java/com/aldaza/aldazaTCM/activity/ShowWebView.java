/*
 * Shows either a web address or a bundled asset in a WebView, under a title taken from
 * Constant.curTitle. onCreate picks the source from the "WebHtml" or "File" extra and keeps its
 * raw text in text. The share button, hidden for the "中医图谱" title, turns that text into plain body
 * text with Jsoup and sends it through the system chooser.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.constant.Constant;

import java.io.InputStream;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * @Description Web视图
 */
public class ShowWebView extends BaseActivity {

	private String fileName = null;
	private String HtmlWebURL = null;
	private Button share, btn;
	private RelativeLayout topBg;
	String endUrl;
	String text;
	TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must be called before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show);

		super.onCreate(savedInstanceState);
		share = (Button) findViewById(R.id.share);
		topBg = (RelativeLayout) findViewById(R.id.top_bg);
		title = (TextView) findViewById(R.id.title);
		title.setText(Constant.curTitle);
		if (Constant.curTitle.equals("中医图谱")) {

			topBg.setBackgroundResource(R.drawable.title2);
			share.setVisibility(View.GONE);
		} else {
			topBg.setBackgroundResource(R.drawable.title4);
			share.setVisibility(View.VISIBLE);
		}
		WebView wv = (WebView) findViewById(R.id.web_view_ShowId);
		// This local shadows the field. The web branch uses the local, while the asset branch
		// writes the field through this.
		String endUrl;
		wv.getSettings().setDefaultFontSize(15);
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			HtmlWebURL = extras.getString("WebHtml");
			// A "WebHtml" extra takes priority over "File". The share button parses text: the
			// page's address here, the asset's html below.
			if (HtmlWebURL != null) {
				endUrl = HtmlWebURL;
				text = endUrl;
				wv.loadUrl(endUrl);
			} else {
				fileName = extras.getString("File");
				this.endUrl = "file:///android_asset/html/" + fileName;
				wv.loadUrl(this.endUrl);
				String file = "html/" + fileName;
				InputStream is;
				try {
					is = getAssets().open(file);
					// The whole asset is read into one buffer of available() bytes.
					int size = is.available();
					byte[] buffer = new byte[size];
					is.read(buffer);
					is.close();
					// Files ending in .html are decoded as UTF-8, and any other asset as GB2312.
					if (file.endsWith(".html")) {
						text = new String(buffer, "utf-8");
					} else {
						text = new String(buffer, "gb2312");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 分享功能
				Document doc = Jsoup.parse(text);
				// text is overwritten with the plain body text. Later clicks parse that plain text
				// again, and Jsoup wraps it in a body, so the shared text stays the same.
				text = doc.body().text();

				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, text);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "分享给好友!"));

			}
		});

		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);

	}

	/**
	 * 去除字符串中的标签及首尾空白
	 */
	public static String delTagsFContent(String content) {
		// Removes anything shaped like <name ...> or </name>, then trims the ends. For example, "
		// <p>Hi</p> " becomes "Hi".
		String patternTag = "</?[a-zA-Z]+[^><]*>"; // 去除标签<..>
		String patternBlank = "(^\\s*)|(\\s*$)"; // 去除首尾空白
		return content.replaceAll(patternTag, "").replaceAll(patternBlank, "");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 设置返回事件
	 */
	public void back(View v) {
		finish();
	}
}
