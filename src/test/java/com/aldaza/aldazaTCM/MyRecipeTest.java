/*
 * Runs the "my recipes" screen, opened by main_btn_part8, against a StubServer from
 * AppHost.startServer(). The tests cover paging in tens on pull-up, a posted recipe appearing
 * once, the form's input checks and 15-character title cut, failure with no server, and a timeout.
 * Tests that start a server keep it in the field so stopServer can stop it after each test. The
 * no-server and timeout tests leave the field null.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.aldaza.aldazaTCM.activity.MyRecipeActivity;
import com.aldaza.aldazaTCM.activity.RecipeEditActivity;
import com.by.itingnew.entity.Recipe;
import com.by.itingnew.server.StubServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class MyRecipeTest {
	/**
	 * Stays null in tests that never call startServer. JUnit makes a fresh instance for each test,
	 * so it never carries over.
	 */
	private StubServer server;

	@After
	public void stopServer() {
		// Needed because the no-server and timeout tests never assign a server.
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * The cast assumes the list's adapter is a HeaderViewListAdapter; if it is not, this throws
	 * ClassCastException.
	 */
	private static HeaderViewListAdapter rows(AppHost host) {
		return (HeaderViewListAdapter) ((PullToRefreshListView) host.view("pull_refresh_list")).getRefreshableView().getAdapter();
	}

	/**
	 * Counts through the wrapped adapter, so only recipe rows are counted and any header or footer
	 * rows wrapped around them are not.
	 */
	private static int shown(AppHost host) {
		return rows(host).getWrappedAdapter().getCount();
	}

	/**
	 * Asks the server directly for up to 100 recipes from page 0, so it counts what reached the
	 * server whatever the screen shows. The tests post far fewer than 100.
	 */
	private int posted() {
		return server.pageAllRecipe(100, 0).getDatas().size();
	}

	@Test
	public void pagesTenAtATimeOnPullUp() throws Exception {
		server = AppHost.startServer();
		// 23 recipes give pages of 10, 10 and 3. The third pull-up gets a short page, and a fourth
		// finds nothing more.
		for (int i = 1; i <= 23; i++) {
			server.addRecipe("秘方" + i, "内容" + i);
		}
		AppHost host = AppHost.launch().click("main_btn_part8");
		assertEquals(10, shown(host));
		assertEquals(20, shown(host.pullUp("pull_refresh_list")));
		assertEquals(23, shown(host.pullUp("pull_refresh_list")));
		// The toast comes with the short last page. The next pull-up must leave the count at 23.
		assertEquals("数据全部加装完毕", ShadowToast.getTextOfLatestToast());
		assertEquals(23, shown(host.pullUp("pull_refresh_list")));
	}

	@Test
	public void postedRecipeShowsOnceInTheList() throws Exception {
		server = AppHost.startServer();
		AppHost host = AppHost.launch().click("main_btn_part8").click("add");
		host.type("title_edit", "红枣茶").type("content_edit", "红枣五枚，煮水代茶饮。").click("发表");
		// A successful post closes the edit form and returns to the list.
		assertTrue(host.top() instanceof MyRecipeActivity);
		assertEquals(1, shown(host));
		assertEquals("红枣茶", ((Recipe) rows(host).getWrappedAdapter().getItem(0)).getTitle());
	}

	@Test
	public void formRefusesBadInputAndCutsLongTitles() throws Exception {
		server = AppHost.startServer();
		AppHost host = AppHost.launch().click("main_btn_part8").click("add");
		host.type("content_edit", "内容").click("发表");
		assertEquals("标题不能为空哦", ShadowToast.getTextOfLatestToast());
		// A content of only spaces is refused as empty, so blanks do not count as content.
		host.type("title_edit", "标题").type("content_edit", "   ").click("发表");
		assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast());
		// new String(new char[201]) holds 201 NUL characters; replace turns them into 201 copies
		// of 药, which is over the limit.
		host.type("content_edit", new String(new char[201]).replace('\0', '药')).click("发表");
		assertEquals("字数超过限制", ShadowToast.getTextOfLatestToast());
		// None of the three refused posts reached the server.
		assertEquals(0, posted());

		// Twenty characters are typed but only the first 15 stay, and the field gets an error set.
		host.type("title_edit", "一二三四五六七八九十一二三四五六七八九十");
		TextView title = (TextView) host.view("title_edit");
		assertEquals("一二三四五六七八九十一二三四五", title.getText().toString());
		assertNotNull(title.getError());
	}

	@Test
	public void postWithNoServerKeepsTheFormAndBackAsks() throws Exception {
		AppHost.noServer();
		AppHost host = AppHost.launch().click("main_btn_part8");
		assertEquals(View.VISIBLE, host.view("empty").getVisibility());
		// With no server, the empty view shows error3. The timeout test expects error2 instead.
		assertEquals(R.drawable.error3, shadowOf(host.view("empty").getBackground()).getCreatedFromResId());
		// A pull-up with no server must end rather than leave the list refreshing.
		assertFalse(((PullToRefreshListView) host.pullUp("pull_refresh_list").view("pull_refresh_list")).isRefreshing());
		host.click("add").type("title_edit", "红枣茶").type("content_edit", "红枣煮水。").click("发表");
		assertEquals("网络原因，发表未成功", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof RecipeEditActivity);
		// A failed post keeps the user on the form with the typed title intact.
		assertEquals("红枣茶", ((TextView) host.view("title_edit")).getText().toString());
		host.back();
		assertEquals("放弃上传秘方么", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void requestPastErrorTimeShowsTimeout() throws Exception {
		// Port 0 takes a free port. The socket is listening, but nothing reads from or writes to
		// it, so the app's request gets no answer and runs into its time limit. try-with-resources
		// closes the socket at the end.
		try (ServerSocket silent = new ServerSocket(0)) {
			com.aldaza.aldazaTCM.constant.Constant.URL = "http://localhost:" + silent.getLocalPort() + "/";
			AppHost host = AppHost.launch().click("main_btn_part8");
			assertEquals("请求超时", ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.error2, shadowOf(host.view("empty").getBackground()).getCreatedFromResId());
		}
	}
}
