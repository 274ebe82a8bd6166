/*
 * Walks the sections that need no server: five main buttons each open a TitleActivity with their
 * title and two article names. An article opens in ShowWebView from a bundled asset page and
 * shares its text with tags removed. The atlas section hides the share button, and delTagsFContent
 * is checked on its own. No server is started here.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.aldazaTCM.activity.ShowWebView;
import com.aldaza.aldazaTCM.activity.TitleActivity;
import com.aldaza.aldazaTCM.base.LoseWeight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class SectionsTest {

	@Test
	public void eachSectionListsItsOwnArticlesUnderItsTitle() {
		// Each row holds the button id, the expected title, then the two article names in list
		// order.
		String[][] sections = { { "main_btn_part1", "名医传记", "扁鹊", "张仲景" },
				{ "main_btn_part2", "中医基础", "阴阳学说", "五行学说" },
				{ "main_btn_part3", "经络理论", "十二经脉", "奇经八脉" },
				{ "main_btn_part4", "中医图谱", "经络图", "穴位图" },
				{ "main_btn_part7", "秘方记载", "生姜红糖水", "绿豆汤" } };
		AppHost host = AppHost.launch();
		for (String[] section : sections) {
			host.click(section[0]);
			assertTrue(host.top() instanceof TitleActivity);
			assertEquals(section[1], ((TextView) host.view("title")).getText().toString());
			ListView list = (ListView) host.view("narutoList");
			List<String> names = new ArrayList<>();
			// Reads each item as a LoseWeight and collects its name. Any other item type throws
			// ClassCastException.
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				names.add(((LoseWeight) list.getAdapter().getItem(i)).getName());
			}
			assertEquals(Arrays.asList(section[2], section[3]), names);
			// The loop relies on this returning to the main screen before the next section's
			// button is tapped.
			host.click("zhuanji_back");
		}
	}

	@Test
	public void articleOpensItsPageAndSharesItsText() {
		// row(1) is the second article of section 2, 五行学说, whose page is wuxing.html.
		AppHost host = AppHost.launch().click("main_btn_part2").row(1);
		assertTrue(host.top() instanceof ShowWebView);
		WebView web = (WebView) host.view("web_view_ShowId");
		assertEquals("file:///android_asset/html/wuxing.html", shadowOf(web).getLastLoadedUrl());
		assertEquals("中医基础", ((TextView) host.view("title")).getText().toString());

		host.click("share");
		// shared collects the share intents in the order they were sent, so index 0 is the first
		// share.
		Intent sent = host.shared.get(0);
		assertEquals("text/plain", sent.getType());
		String text = sent.getStringExtra(Intent.EXTRA_TEXT);
		// The text is passed as the message so a failure shows it. The text starts with the
		// article name followed by its body.
		assertTrue(text, text.startsWith("五行学说 五行指木、火、土、金、水。"));
		assertTrue(text, !text.contains("<"));

		// Opening ShowWebView with an http address in WebHtml makes share send that address itself
		// rather than page text.
		host.top().startActivity(new Intent(host.top(), ShowWebView.class).putExtra("WebHtml", "http://localhost/wuxing.html"));
		host.settle().click("share");
		assertEquals("http://localhost/wuxing.html", host.shared.get(1).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void atlasArticleHasNoShareButton() {
		AppHost host = AppHost.launch().click("main_btn_part4").row(0);
		assertEquals(View.GONE, host.view("share").getVisibility());
		// Two backs leave the atlas article and list; main_btn_part3 then opens a meridian
		// article, which keeps its share button.
		host.click("zhuanji_back").click("zhuanji_back").click("main_btn_part3").row(0);
		assertEquals(View.VISIBLE, host.view("share").getVisibility());
	}

	@Test
	public void delTagsFContentStripsTagsAndOuterBlanks() {
		// Outer spaces and the newline are dropped, and tags with attributes such as <p class="x">
		// and <b> are removed. The bare "<" before a space in "a < b" survives.
		assertEquals("a < b 和 c", ShowWebView.delTagsFContent("  <p class=\"x\"> a < b <b>和</b> c</p>\n "));
	}
}
