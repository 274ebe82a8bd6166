/*
 * Tests the two server-backed tabbed sections, massage (main_btn_part6) and seasons
 * (main_btn_part5), against a StubServer whose article titles the assertions name. Each section
 * opens on its first tab, loads a tab's list once and keeps that adapter when the user returns to
 * it. A row opens WebContentActivity with the server's text, which can be shared. Separate tests
 * cover an article id the server lacks and having no server at all, where each section shows its
 * own toast.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.aldazaTCM.activity.WebContentActivity;
import com.by.itingnew.entity.Recipe;
import com.by.itingnew.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class ServerArticlesTest {
	/**
	 * Set only by tests that start a server; stopServer skips it when null.
	 */
	private StubServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * Treats every item as a Recipe, so an adapter holding anything else throws
	 * ClassCastException.
	 */
	private static List<String> titles(ListAdapter adapter) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add(((Recipe) adapter.getItem(i)).getTitle());
		}
		return titles;
	}

	@Test
	public void massageOpensOnItsFirstTabAndLoadsEachTabOnce() throws Exception {
		server = AppHost.startServer();
		AppHost host = AppHost.launch().click("main_btn_part6");
		// The massage section shows its first tab's list without any tab tap.
		assertEquals(Arrays.asList("梳头按摩", "按揉太阳穴"), titles(host.list(host.view("zhongyi_viewpager")).getAdapter()));
		ListView waist = host.click("zhongyi_text2").list(host.view("zhongyi_viewpager"));
		ListAdapter loaded = waist.getAdapter();
		assertEquals(Arrays.asList("搓腰眼", "按揉肾俞"), titles(loaded));
		host.click("zhongyi_text4").click("zhongyi_text2");
		// assertSame checks identity: after visiting tab 4, tab 2's list must still hold the very
		// adapter it loaded first, so the tab was not fetched again.
		assertSame(loaded, waist.getAdapter());
		assertTrue(host.click("zhongyi_text1").row(0).top() instanceof WebContentActivity);
	}

	@Test
	public void seasonsOpenOnSpringAndLoadEachTabOnce() throws Exception {
		server = AppHost.startServer();
		AppHost host = AppHost.launch().click("main_btn_part5");
		// Spring, the first tab, is loaded on opening.
		ListView spring = host.list(host.view("season_viewpager"));
		ListAdapter loaded = spring.getAdapter();
		assertEquals(Arrays.asList("春季养肝", "春捂"), titles(loaded));
		host.click("season_text4");
		assertEquals(Arrays.asList("冬季养肾", "冬季进补"), titles(host.list(host.view("season_viewpager")).getAdapter()));
		host.click("season_text1");
		// Returning to spring must keep the first adapter, just as with the massage tabs.
		assertSame(loaded, spring.getAdapter());
		assertTrue(host.row(0).top() instanceof WebContentActivity);
	}

	@Test
	public void rowOpensTheArticleAndSharesItsText() throws Exception {
		server = AppHost.startServer();
		// The massage section is left by zhongyi_back before the seasons section is opened; row 0
		// is the first spring article.
		AppHost host = AppHost.launch().click("main_btn_part6").click("zhongyi_back").click("main_btn_part5").row(0);
		assertTrue(host.top() instanceof WebContentActivity);
		// The heading shows the tab's name rather than the article title.
		assertEquals("春季养生", ((TextView) host.view("web_title")).getText().toString());
		// The page text is the article title, a space, then its content.
		assertEquals("春季养肝 春季宜早睡早起，多到户外散步，饮食少酸多甘，以养肝气。", host.page((WebView) host.view("content")));

		host.click("survey_btn_submit");
		// The shared text is the content alone, without the title.
		assertEquals("春季宜早睡早起，多到户外散步，饮食少酸多甘，以养肝气。", host.shared.get(0).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void articleTheServerLacksSaysNetworkErrorAndCannotBeShared() throws Exception {
		server = AppHost.startServer();
		AppHost host = AppHost.launch();
		// No article has id 999, so the server's lookup returns null.
		host.top().startActivity(new Intent(host.top(), WebContentActivity.class).putExtra("id", 999));
		host.settle();
		assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
		// With no article loaded, the share button stays disabled.
		assertFalse(host.view("survey_btn_submit").isEnabled());
	}

	@Test
	public void withNoServerTabsShowTheEmptyImage() throws Exception {
		AppHost.noServer();
		AppHost host = AppHost.launch().click("main_btn_part6");
		assertEquals(View.VISIBLE, host.view("empty").getVisibility());
		assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
		host.click("zhongyi_back").click("main_btn_part5");
		assertEquals(View.VISIBLE, host.view("empty").getVisibility());
		// The seasons section shows a different toast from massage for the same missing server.
		assertEquals("网络原因，暂无法获取到数据", ShadowToast.getTextOfLatestToast());
	}
}
