/*
 * Shows one article fetched by numeric id. onCreate reads the id and title from the Intent, wires
 * the back and share buttons, and calls initData. initData runs an AsyncTask that fetches a Recipe
 * through RpcUtils off the UI thread, then wraps its title and HTML content in a page for the
 * WebView. The share button sends web_content, stripped of tags by NoHTML, as plain text.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.uitl.CollectList;
import com.aldaza.aldazaTCM.uitl.RpcUtils;
import com.by.itingnew.dao.RecipeDao;
import com.by.itingnew.entity.Recipe;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebContentActivity extends BaseActivity {
	WebView content;
	private String name = "";
	CollectList ll = null;
	/**
	 * Both start empty, so sharing before the fetch finishes sends an empty text.
	 */
	String web_title = "", web_content = "";
	int id;
	ProgressBar progress;
	TextView title;
	ImageView back;
	ImageView share;
	String text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_show);
		Intent intend = getIntent();
		// A missing "id" extra falls back to 0, which is still sent to the server.
		id = intend.getIntExtra("id", 0);
		Log.d("kdjsla", id + "");
		title = (TextView) findViewById(R.id.web_title);
		title.setText(intend.getStringExtra("title"));
		content = (WebView) findViewById(R.id.content);
		progress = (ProgressBar) findViewById(R.id.myprogress);
		back = (ImageView) findViewById(R.id.zhuanji_back);
		share = (ImageView) findViewById(R.id.survey_btn_submit);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 分享
				text = WebContentActivity.NoHTML(web_content);
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, text);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "分享给好友!"));
			}
		});
		initData();
		new Utils.getBanner().execute(this); // 展示banner广告

		new Utils.getCP().execute(this); // 展示插屏广告
	}

	public void initData() {
		// The progress bar is shown in onPreExecute and hidden in onPostExecute, on both success
		// and failure.
		new AsyncTask<Void, Void, Recipe>() {
			// function: 该方法运行在UI线程中,用于在线程操作之前给出当前控件，让用户等待
			@Override
			protected void onPreExecute() {
				progress.setVisibility(View.VISIBLE);
			}

			@Override
			// function:运行在UI线程之外
			protected Recipe doInBackground(Void... params) {
				// 通过RPC获取文章
				RecipeDao dao = RpcUtils.get(RecipeDao.class, "recipeDao",
						WebContentActivity.this);
				// Runs on the background thread because the RPC call blocks.
				return dao.getEssayById(id);
			}

			@Override
			// function:这个方法在doBackground()之后被调用。doBackground()的返回值作为该方法的参数传入。
			protected void onPostExecute(Recipe result) {
				super.onPostExecute(result);
				progress.setVisibility(View.INVISIBLE);
				// A null result is treated as a network failure: a toast is shown and sharing is
				// disabled, but the page stays blank.
				if (result != null) {
					web_title = result.getTitle();
					web_content = result.getContent();

					// The title is centred as an h3 above the raw content. Both go inside a
					// container div that the linked stylesheet can style.
					String textMsg = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head>"
							+ "<link rel=\"stylesheet\" type=\"text/css\" href=\"webview.css\" />"
							+ "</head><body>"
							+ "<div id=\"container\">"
							+ "<center>"
							+ "<p><h3>"
							+ web_title
							+ "</h3></p>"
							+ "</center>"
							+ web_content + "</div>" + "</body></html>";
					// The base URL lets the relative "webview.css" link resolve to the file of
					// that name in the app's assets.
					content.loadDataWithBaseURL("file:///android_asset/",
							textMsg, "text/html", "utf-8", null);
					Log.d("kdjsla", web_content + "");
				} else {
					Toast.makeText(WebContentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
					share.setEnabled(false);
				}
			}

		}.execute();
	}

	/**
	 * Jsoup parses the string as an HTML document and returns the body's text. Tags are dropped
	 * and whitespace is collapsed, so an empty input gives an empty string.
	 */
	public static String NoHTML(String text) {
		Document doc = Jsoup.parse(text);
		return doc.body().text();
	}
}
